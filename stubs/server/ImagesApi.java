// Stand-in server (the app's HTTP APIs can't be had here): images for the image URLs in the data.
package server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * GET /images/{name}：一张小的纯色 PNG，颜色由名字决定（同名同色）。
 */
public class ImagesApi implements ServerApi {

    @Override
    public void register(Routes routes, Store store) {
        routes.getRaw("/images/{name}", r -> new RawReply(200, "image/png", png(r.param("name"))));
    }

    private static byte[] png(String name) throws IOException {
        float hue = (name.hashCode() & 0x7fffffff) % 360 / 360f;
        int rgb = Color.HSBtoRGB(hue, 0.45f, 0.85f);
        BufferedImage image = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
