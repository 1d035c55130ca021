package com.fenmevik.component.news;

import static com.fenmevik.robolectric.ServerRule.waitFor;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

/** What the news tests share: hosting a route's fragment as a user meets it, and reading the screen. */
public final class NewsScreens {

    private NewsScreens() {
    }

    /** Adds the fragment to a plain activity's content and runs it to the resumed state. */
    public static <F extends Fragment> F host(Object routed) {
        @SuppressWarnings("unchecked")
        F fragment = (F) routed;
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The shown texts under view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The row at position as the user sees it after scrolling it into view. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view with id in the row at position. */
    public static <V extends View> V find(RecyclerView list, int position, int id) {
        return row(list, position).findViewById(id);
    }

    /** The texts of every row, scrolling through the list. */
    public static List<String> allTexts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.addAll(texts(row(list, i)));
        }
        return out;
    }

    /** A finger pulling the content of view up (dy < 0) or down (dy > 0) by dy pixels. */
    public static void drag(View view, float dy) {
        waitFor(() -> view.getHeight() > 0 && !view.isLayoutRequested());
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long t = 0;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 16, MotionEvent.ACTION_MOVE, x, y + dy * step / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** The first row that shows text. */
    public static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (texts(row(list, i)).contains(text)) {
                return row(list, i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Scrolls list to its end and pulls up there (load more). */
    public static void pullUpAtTheEnd(View refreshLayout, RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> !list.canScrollVertically(1));
        drag(refreshLayout, -600);
    }
}
