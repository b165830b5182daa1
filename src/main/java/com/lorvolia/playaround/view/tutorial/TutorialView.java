/*
 * Plays an endless slideshow of tutorial items. Each image loads through the data source's image
 * loader and is swapped into an ImageSwitcher with the item's transition. After the item's
 * duration the index advances and the cycle repeats, wrapping to the first item. When an outgoing
 * image's animation ends, the incoming item's optional tap hint is placed and pulsed. The handler,
 * index and target are shared by these callbacks, and setDataSource must come before
 * setTutorialItems because the first image is requested straight away.
 */
package com.lorvolia.playaround.view.tutorial;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageSwitcher;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.lorvolia.playaround.R;
import com.lorvolia.playaround.model.tutorial.TutorialItem;
import com.lorvolia.playaround.model.tutorial.TutorialItemAnimation;
import com.lorvolia.playaround.model.tutorial.TutorialItemAnimationType;
import com.lorvolia.playaround.service.image.ImageLoader;
import com.lorvolia.playaround.util.UnitUtil;
import com.lorvolia.playaround.view.tutorial.delegate.TutorialViewDataSource;
import com.lorvolia.playaround.view.tutorial.delegate.TutorialViewDelegate;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Provider;

public class TutorialView extends RelativeLayout {

	@InjectView(R.id.ims_images)
	ImageSwitcher imageSwitcher;

	@InjectView(R.id.vie_tap_animation)
	View tapAnimationView;

	/**
	 * Held weakly so the view does not keep its owner alive; showCurrentItem calls the delegate
	 * only once setDelegate has been called.
	 */
	private WeakReference<TutorialViewDelegate> delegate;
	private WeakReference<TutorialViewDataSource> dataSource;

	private List<TutorialItem> items;

	/**
	 * Position in items; it may run past the end and is wrapped by showCurrentItem.
	 */
	int index;
	/**
	 * True until the first image is shown, so that image appears without an in animation.
	 */
	private boolean firstTransition;

	/**
	 * Kept in a field so the load callback stays reachable, since Picasso holds its targets only
	 * weakly.
	 */
	private Target target;

	/**
	 * Created on the constructing thread's looper; it runs the delayed advance to the next item
	 * and is cleared on detach.
	 */
	private final Handler handler = new Handler();
	private AnimatorSet tapAnimatorSet;

	public TutorialView(Context context, AttributeSet attrs) {
		super(context, attrs);

		inflate(getContext(), R.layout.view_tutorial, this);
		ButterKnife.inject(this);
	}

	public void setDelegate(TutorialViewDelegate delegate) {
		this.delegate = new WeakReference<TutorialViewDelegate>(delegate);
	}

	public void setDataSource(TutorialViewDataSource dataSource) {
		this.dataSource = new WeakReference<TutorialViewDataSource>(dataSource);
	}

	/**
	 * Restarts the cycle at the first item; the list must not be empty, or the modulo in
	 * showCurrentItem divides by zero.
	 */
	public void setTutorialItems(List<TutorialItem> items) {
		this.items = items;
		index = 0;
		firstTransition = true;
		showCurrentItem();
	}

	final void showCurrentItem() {
		// Wraps the index, e.g. 3 items and index 3 gives 0.
		index = index % items.size();

		if (delegate != null) {
			delegate.get().onItemChanged(index, items.size());
		}
		final TutorialItem item = items.get(index);

		// Next item for preloading: with 3 items and index 2 it is item 0.
		final int nextIndex = (index + 1) % items.size();
		final TutorialItem nextItem = items.get(nextIndex);

		Animation in = null;
		Animation out = null;

		switch (item.getTransition()) {
			case FADE:
				in = AnimationUtils.loadAnimation(getContext(), R.anim.tutorial_fade_in);
				out = AnimationUtils.loadAnimation(getContext(), R.anim.tutorial_fade_out);
				break;
			case EXIT_TO_LEFT:
				in = AnimationUtils.loadAnimation(getContext(), R.anim.tutorial_exit_to_left_in);
				out = AnimationUtils.loadAnimation(getContext(), R.anim.tutorial_exit_to_left_out);
				break;
			case EXIT_TO_RIGHT:
				in = AnimationUtils.loadAnimation(getContext(), R.anim.tutorial_exit_to_right_in);
				out = AnimationUtils.loadAnimation(getContext(), R.anim.tutorial_exit_to_right_out);
				break;
		}

		// The out animation belongs to the image being replaced: on start the old tap hint hides,
		// and on end the new item's hint starts.
		out.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {
				tapAnimationView.setVisibility(View.INVISIBLE);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				playItemAnimation(item.getAnimation());
			}
		});

		imageSwitcher.setInAnimation(in);
		imageSwitcher.setOutAnimation(out);

		if (firstTransition) {
			firstTransition = false;
			imageSwitcher.setInAnimation(null);
		}

		Provider<ImageLoader> imageLoaderProvider = dataSource.get().getImageLoaderProvider();

		target = new Target() {

			@Override
			public void onBitmapFailed(Drawable errorDrawable) {
			}

			@Override
			public void onPrepareLoad(Drawable placeholderDrawable) {
			}

			// Showing the bitmap triggers the switcher's animations, then the next item is
			// scheduled after the item's duration in seconds, e.g. 3 gives 3000 ms. A failed load
			// schedules nothing, so the cycle stops at that item.
			@Override
			public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
				BitmapDrawable drawable = new BitmapDrawable(getResources(), bitmap);
				imageSwitcher.setImageDrawable(drawable);

				// Wait before showing next image
				handler.postDelayed(new Runnable() {

					@Override
					public void run() {
						index++;
						showCurrentItem();
					}
				}, item.getDuration() * 1000);
			}
		};

		imageLoaderProvider.get().createForUrl(item.getImage()).into(target);

		// Preload the next image
		imageLoaderProvider.get().createForUrl(nextItem.getImage()).release();

	}

	/**
	 * Closing the tutorial ends its loop and its tap hint.
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		handler.removeCallbacksAndMessages(null);
		if (tapAnimatorSet != null) {
			tapAnimatorSet.cancel();
		}
	}

	/**
	 * Shows and pulses the tap hint when the item's animation is a TAP, and hides it otherwise,
	 * including when there is no animation.
	 */
	final void playItemAnimation(TutorialItemAnimation animation) {

		if (animation != null && animation.getType() == TutorialItemAnimationType.TAP) {

			final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tapAnimationView.getLayoutParams();

			// Centers the hint on the converted point: a converted y of 200 with a hint height of
			// 60 gives a top margin of 170.
			params.topMargin = UnitUtil.dpToPx(getContext(), animation.getPosition().y) - (params.height / 2);
			params.leftMargin = UnitUtil.dpToPx(getContext(), animation.getPosition().x) - (params.width / 2);

			tapAnimationView.setLayoutParams(params);

			final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
			final LinearInterpolator linearInterpolator = new LinearInterpolator();

			tapAnimationView.clearAnimation();

			// Scale grows from 0.3 to 1 while alpha falls from 1 to 0.5, each over one second,
			// repeated so often that the pulse runs until cancelled.
			final ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(tapAnimationView, View.SCALE_X, 0.3f, 1f);
			scaleXAnimator.setDuration(1000);
			scaleXAnimator.setInterpolator(decelerateInterpolator);
			scaleXAnimator.setRepeatCount(Integer.MAX_VALUE);

			final ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(tapAnimationView, View.SCALE_Y, 0.3f, 1f);
			scaleYAnimator.setDuration(1000);
			scaleYAnimator.setInterpolator(decelerateInterpolator);
			scaleYAnimator.setRepeatCount(Integer.MAX_VALUE);

			final ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(tapAnimationView, View.ALPHA, 1f, 0.5f);
			alphaAnimator.setDuration(1000);
			alphaAnimator.setInterpolator(linearInterpolator);
			alphaAnimator.setRepeatCount(Integer.MAX_VALUE);

			final AnimatorSet animatorSet = new AnimatorSet();
			animatorSet.playTogether(scaleXAnimator, scaleYAnimator, alphaAnimator);
			// The previous item's pulse stops before this one starts.
			if (tapAnimatorSet != null) {
				tapAnimatorSet.cancel();
			}
			tapAnimatorSet = animatorSet;

			// Visibility comes 50 ms after the animators start, through a separate main-thread
			// handler.
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

				@Override
				public void run() {
					tapAnimationView.setVisibility(View.VISIBLE);
				}
			}, 50);

			animatorSet.start();

		} else {
			tapAnimationView.setVisibility(View.INVISIBLE);
		}

	}

}
