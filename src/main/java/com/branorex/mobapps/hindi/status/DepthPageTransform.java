/*
 * Sets each page's alpha, translation and scale from its position, the offset ViewPager passes for
 * every page on each scroll step: 0 for the current page, negative to its left and positive to its
 * right.
 */
package com.branorex.mobapps.hindi.status;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The depth effect: the page on the left slides as usual, the page on the right stays in place
 * under it, fading and scaling with its distance, and pages further off are hidden.
 */
public class DepthPageTransform implements ViewPager.PageTransformer
{
	private static final float MIN_SCALE = 0.75f;

	@Override
	public void transformPage(View page, float position)
	{
		// Pages beyond one page away only get alpha 0, so their translation and scale keep
		// whatever an earlier call set.
		if (position < -1 || position > 1)
		{
			page.setAlpha(0f);
		}
		else if (position <= 0)
		{
			// All four values are reset here because the same view may have been faded and scaled
			// earlier, while it sat on the right.
			page.setAlpha(1f);
			page.setTranslationX(0f);
			page.setScaleX(1f);
			page.setScaleY(1f);
		}
		else
		{
			page.setAlpha(1f - position);
			// Cancel the pager's own slide, so the page stays in place.
			page.setTranslationX(page.getWidth() * -position);
			// Scale falls linearly from 1 at position 0 to MIN_SCALE at 1. At position 0.5 it is
			// 0.75 + 0.25 × 0.5 = 0.875, and alpha is 0.5.
			float scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - position);
			page.setScaleX(scale);
			page.setScaleY(scale);
		}
	}
}
