package ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.garvavia.banglatranslation.R;
import com.garvavia.banglatranslation.ViewIds;

import app.callback.ItemActionListener;
import app.data.model.Dictionary;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WordPagerAdapter extends PagerAdapter {

	/**
	 * The caller's list is kept, not copied, so the page count follows its current size.
	 */
	public final List<Dictionary> words;
	public ItemActionListener pageListener;

	public WordPagerAdapter(List<Dictionary> wordList) {
		if (wordList == null) {
			Intrinsics.checkParameterIsNotNull(wordList, "wordList");
			throw null;
		}
		words = wordList;
	}

	// Number of pages
	@Override
	public int getCount() {
		return words.size();
	}

	// Removes the page's view from the pager
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// object must be a View held in a ViewPager container, or the casts below throw
		// ClassCastException.
		if (object == null) {
			Intrinsics.checkParameterIsNotNull(object, "object");
			throw null;
		}
		((ViewPager) container).removeView((View) object);
	}

	// Builds the page for words.get(position): the English word above its Bangla
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Dictionary word = words.get(position);
		View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_word_page, container, false);
		((TextView) view.findViewById(ViewIds.tvEnglish)).setText(word.english);
		((TextView) view.findViewById(ViewIds.tvBangla)).setText(word.bangla);
		// Kinds 2, 0 and 1 must match the switch in ActionClickListener.
		view.setOnClickListener(new ActionClickListener(2, position, this));
		view.findViewById(R.id.btnCopy).setOnClickListener(new ActionClickListener(0, position, this));
		view.findViewById(R.id.btnDelete).setOnClickListener(new ActionClickListener(1, position, this));
		container.addView(view);
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	// Rebuilds every page on notifyDataSetChanged, so a removed word's page goes and the
	// remaining pages get their new positions
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
}
