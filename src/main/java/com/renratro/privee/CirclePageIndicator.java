package com.renratro.privee;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of page dots: one stroked circle per page, the current one filled. It follows a ViewPager,
 * or is told the page and the page count.
 */
public class CirclePageIndicator extends View implements RKPageIndicator {

	private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private ViewPager viewPager;
	private int pageCount;
	private int currentPage;
	private float scrollOffset;
	/** When set, the filled dot jumps from page to page instead of following the scroll. */
	private boolean snap;

	public CirclePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		strokePaint.setStyle(Paint.Style.STROKE);
		// A stroke 2 dp wide, in pixels.
		strokePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
		strokePaint.setColor(0xFF333333);
		fillPaint.setColor(0xFF333333);
	}

	public void setViewPager(ViewPager viewPager) {
		this.viewPager = viewPager;
		// Takes the pager's single page-change listener, replacing any listener already set.
		viewPager.setOnPageChangeListener(this);
		currentPage = viewPager.getCurrentItem();
		invalidate();
	}

	/** Shows the given page of pageCount, for content that is not a ViewPager. */
	public void setCurrentItem(int page, int pageCount) {
		// While a pager is set, the dot count still comes from its adapter, and this pageCount
		// goes unused.
		this.currentPage = page;
		this.pageCount = pageCount;
		invalidate();
	}

	public void setSnap(boolean snap) {
		this.snap = snap;
		invalidate();
	}

	public void setStrokeColor(int color) {
		strokePaint.setColor(color);
		fillPaint.setColor(color);
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// With a pager, its adapter's count wins; a pager without an adapter shows no dots.
		int count = viewPager == null ? pageCount : viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
		if (count == 0) {
			return;
		}
		// Height 30 gives radius 10 and spacing 30, so 4 dots on a width of 200 start at x = (200
		// - 90) / 2 = 55.
		float radius = getHeight() / 3f;
		float spacing = radius * 3;
		float left = (getWidth() - spacing * (count - 1)) / 2f;
		float centerY = getHeight() / 2f;
		for (int i = 0; i < count; i++) {
			canvas.drawCircle(left + i * spacing, centerY, radius, strokePaint);
		}
		// While scrolling the position is fractional: page 1 at offset 0.5 puts the filled dot
		// halfway between the second and third dots.
		float position = snap ? currentPage : currentPage + scrollOffset;
		canvas.drawCircle(left + position * spacing, centerY, radius, fillPaint);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		currentPage = position;
		scrollOffset = positionOffset;
		invalidate();
	}

	@Override
	public void onPageSelected(int position) {
		currentPage = position;
		// Selection clears the offset so the filled dot rests on the page.
		scrollOffset = 0;
		invalidate();
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
