/*
 * Checks Viewport.fit and FitResult's scaling with plain numbers, then with a running Harness for
 * the world size, which follows the window's shape.
 */
package com.pellelio.StickmanShooter.camera;

import static org.junit.jupiter.api.Assertions.*;

import com.pellelio.StickmanShooter.Harness;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ViewportTest {
	static void assertSize(float width, float height, FitResult fit) {
		assertEquals(width, fit.getWidth(), 0.01f);
		assertEquals(height, fit.getHeight(), 0.01f);
	}

	@Test
	void fitKeepsASizeWithinTheBoundsElseScalesToAnEdgeOrFallsBackToTheMinimum() {
		Viewport viewport = new Viewport(1600, 900, 2100, 1100);
		assertSize(1800, 1000, viewport.fit(1800, 1000));
		assertSize(2100, 1100, viewport.fit(2100, 1100));
		// 2400 x 1200 is too big, and scaled to the 2100 width at its ratio of 2 it is 1050 high,
		// inside the bounds.
		assertSize(2100, 1050, viewport.fit(2400, 1200));
		// At a ratio of about 1.909 the 2100 width gives exactly the 1100 maximum height.
		assertSize(2100, 1100, viewport.fit(4200, 2200));
		// At the widest it would be 1260 high: the narrowest fits.
		assertSize(1600, 960, viewport.fit(1000, 600));
		// At ratio 1 both edge widths, 1600 and 2100, would be taller than 1100, so fit returns
		// the 1600 x 900 minimum.
		assertSize(1600, 900, viewport.fit(1000, 1000));
	}

	@Test
	void aWiderScreenWidensTheWorldAndANarrowerOneHeightensIt() {
		FitResult fit = new FitResult(1600, 900, false);
		// 2000 x 900 is wider than 16:9, so the width follows the screen and the height stays 900.
		assertEquals(2000, fit.scaleWidth(2000, 900), 0.01f);
		assertEquals(900, fit.scaleHeight(2000, 900), 0.01f);
		// 1.75 is 0.028 narrower than 16:9.
		assertEquals(1600, fit.scaleWidth(1750, 1000), 0.01f);
		assertEquals(1600 / 1.75f, fit.scaleHeight(1750, 1000), 0.01f);
		// 1.772 is within 0.01 of 16:9: the height is kept.
		assertEquals(900 * 1.772f, fit.scaleWidth(1772, 1000), 0.01f);
		assertEquals(900, fit.scaleHeight(1772, 1000), 0.01f);
	}

	@Test
	void theWorldSizeFollowsTheScreen(@TempDir Path home) {
		Harness h = new Harness(home);
		FitResult fit = new FitResult(2000, 1000, false);
		assertEquals(2000, fit.getWorldWidth(), 0.01f);
		// The Harness window is 1600 x 900, exactly 16:9, so the width 2000 is kept and the height
		// is 2000 * 900 / 1600 = 1125.
		assertEquals(1125, fit.getWorldHeight(), 0.01f);
		h.run("resize 2400 900");
		assertEquals(1000 * 2400 / 900f, fit.getWorldWidth(), 0.01f);
		// At 2400 x 900, wider than 16:9, the height 1000 is kept and the width becomes 1000 *
		// 2400 / 900, about 2667.
		assertEquals(1000, fit.getWorldHeight(), 0.01f);
	}
}
