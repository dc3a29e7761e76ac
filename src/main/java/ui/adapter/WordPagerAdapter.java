package ui.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.callback.ItemActionListener;
import app.data.model.Dictionary;

import java.util.List;

import m.o.c.g;

public final class WordPagerAdapter extends k.c0.a.a {

	/**
	 * The caller's list is kept, not copied, so the page count follows its current size.
	 */
	public final List<Dictionary> words;
	public ItemActionListener pageListener;

	public WordPagerAdapter(List<Dictionary> wordList) {
		if (wordList == null) {
			g.f("wordList");
			throw null;
		}
		words = wordList;
	}

	// Number of pages
	@Override
	public int b() {
		return words.size();
	}

	// Removes the page's view from the pager
	@Override
	public void a(ViewGroup container, int position, Object object) {
		// object must be a View held in a ViewPager container, or the casts below throw
		// ClassCastException.
		if (object == null) {
			g.f("object");
			throw null;
		}
		((ViewPager) container).removeView((View) object);
	}

}
