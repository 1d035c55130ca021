#!/usr/bin/env bash
# Runs at generate-sources (exec-maven-plugin), after maven-dependency-plugin copied the AARs:
#   target/aars/main/*.aar  compile-scope AARs  -> classes into target/classes
#   target/aars/all/*.aar   all AARs (+test)    -> classes of the test-only ones into target/test-classes
# 1. unpacks each AAR to target/aar/<groupId.artifactId>/
# 2. puts classes.jar (and libs/*.jar) contents on the class path
# 3. runs Debian's aapt over src/main/res + every AAR's res -> one id space: R for the app package,
#    for every module package the code imports (MODULES) and for every AAR package with an R.txt,
#    R2 copies of the module Rs (ButterKnife's annotation constants), and the resource apk
# 4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
# com.fenmevik.component.resyuhang.R is a source file of its own and is not generated.
set -euo pipefail

BASEDIR=${1:?basedir}
TARGET=${2:?build directory}
APP_PACKAGE=com.fenmevik.component.app
MODULES="com.fenmevik.component.commonpage com.fenmevik.component.commonres com.fenmevik.component.fact
 com.fenmevik.component.matrix com.fenmevik.component.mine com.fenmevik.component.moduleactivity
 com.fenmevik.component.news com.fenmevik.component.moduletv com.fenmevik.newscomponent.jzvideoplayer"
R2_MODULES="com.fenmevik.component.commonpage com.fenmevik.component.fact com.fenmevik.component.matrix
 com.fenmevik.component.mine com.fenmevik.component.moduleactivity com.fenmevik.component.news com.fenmevik.component.moduletv"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

AARS="$TARGET/aar"
GEN="$TARGET/generated-sources/r"
APK="$TARGET/resources.ap_"
mkdir -p "$AARS" "$TARGET/classes" "$TARGET/test-classes/com/android/tools"

res_args=(-S "$BASEDIR/src/main/res")
pkgs=($MODULES)

for aar in "$TARGET"/aars/all/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$AARS/$name"
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$TARGET/aars/main/$name.aar" ]; then dest="$TARGET/classes"; else dest="$TARGET/test-classes"; fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest"
    done
    touch "$dir/.unpacked"
  fi
  [ -f "$TARGET/aars/main/$name.aar" ] || continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

echo "android_resource_apk=$APK" > "$TARGET/test-classes/com/android/tools/test_config.properties"

if [ -f "$APK" ] && [ -d "$GEN" ] && [ -z "$(find "$BASEDIR/src/main/res" "$BASEDIR/src/main/assets" "$BASEDIR/src/main/AndroidManifest.xml" \
      "$TARGET/aars/main" "$BASEDIR/pom.xml" "$0" -newer "$APK" -print -quit 2>/dev/null)" ]; then
  echo "android-prep: resources up to date"
  exit 0
fi

extra=$(printf '%s\n' "${pkgs[@]}" | grep -v "^$APP_PACKAGE\$" | sort -u | paste -sd: -)

rm -rf "$GEN" "$APK"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK_RES" \
  $( [ -d "$BASEDIR/src/main/assets" ] && echo -A "$BASEDIR/src/main/assets" ) \
  "${res_args[@]}" \
  -J "$GEN" \
  --custom-package "$APP_PACKAGE" \
  --extra-packages "$extra" \
  -F "$APK"

for m in $R2_MODULES; do
  d="$GEN/${m//.//}"
  sed -e 's/public final class R {/public final class R2 {/' "$d/R.java" > "$d/R2.java"
done

echo "android-prep: $(( ${#res_args[@]} / 2 )) res dirs, R for $APP_PACKAGE:$extra"
