/*
 * Tests of the operators' point and region forms, over LinearNoise sources as a caller would hand
 * them in.
 */
package net.minecraft.core.world.noise.operator;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import net.minecraft.core.world.noise.FractalNoise2D;
import net.minecraft.core.world.noise.LinearNoise;
import net.minecraft.core.world.noise.Noise2D;

import org.junit.jupiter.api.Test;

class OperatorTest {
	private static final double EPSILON = 1.0E-9D;
	private final LinearNoise linear = new LinearNoise();

	/** Adds a 2 x 3 region at amplitude 2 onto out, which holds 5 + i at index i, and checks it against getValue. */
	private static void assertRegionAddsPointValues(Noise2D noise) {
		double[] out = {5.0D, 6.0D, 7.0D, 8.0D, 9.0D, 10.0D};
		assertSame(out, noise.addRegion(out, 1.0D, -2.0D, 2, 3, 0.5D, 3.0D, 2.0D));
		for (int ix = 0; ix < 2; ix++) {
			for (int iz = 0; iz < 3; iz++) {
				// 5 + ix * 3 + iz is the value out held at that index before the call, so each
				// slot must gain exactly twice the point value.
				double expected = 5.0D + ix * 3 + iz + 2.0D * noise.getValue((1.0D + ix) * 0.5D, (-2.0D + iz) * 3.0D);
				assertEquals(expected, out[ix * 3 + iz], EPSILON);
			}
		}
	}

	@Test
	void constantAddsItsValueTimesTheAmplitudeToTheRegion() {
		Constant3D constant = new Constant3D(4.0D);
		assertEquals(4.0D, constant.getValue(1.0D, 2.0D));
		assertEquals(4.0D, constant.getValue(1.0D, 2.0D, 3.0D));

		double[] out = {1.0D, 2.0D, 3.0D};
		assertSame(out, constant.addRegion(out, 0.0D, 0.0D, 1, 2, 1.0D, 1.0D, 0.5D));
		// Amplitude 0.5 adds 2 to each of the two region slots, so 1 and 2 become 3 and 4; the
		// third slot lies outside the region and stays 3.
		assertArrayEquals(new double[] {3.0D, 4.0D, 3.0D}, out);
		assertSame(out, constant.addRegion(out, 0.0D, 0.0D, 0.0D, 1, 1, 2, 1.0D, 1.0D, 1.0D, 0.5D));
		assertArrayEquals(new double[] {5.0D, 6.0D, 3.0D}, out);
	}

	@Test
	void scaleDividesPointsAndMultipliesTheRegionStep() {
		Scale3D<LinearNoise> scale = new Scale3D<>(linear, 2.0D, 4.0D, 8.0D);
		// Points are divided by the per-axis factors. The 2D form uses the first and third
		// factors, so (8, 8) reads (4, 1), while the 3D form reads (8 / 2, 8 / 4, 8 / 8).
		assertEquals(linear.getValue(4.0D, 1.0D), scale.getValue(8.0D, 8.0D), EPSILON);
		assertEquals(linear.getValue(4.0D, 2.0D, 1.0D), scale.getValue(8.0D, 8.0D, 8.0D), EPSILON);

		assertRegionAddsPointValues(scale);
		double[] out = scale.addRegion(null, 1.0D, 2.0D, 3.0D, 1, 2, 1, 4.0D, 8.0D, 16.0D, 1.0D);
		// The region is checked against the scale's own point values at x = 4, y = 16 and 24 and z
		// = 48, which are the grid inputs times the steps.
		assertArrayEquals(new double[] {scale.getValue(4.0D, 16.0D, 48.0D), scale.getValue(4.0D, 24.0D, 48.0D)}, out, EPSILON);
	}

	@Test
	void embossSubtractsThePointOneUnitFurther() {
		Emboss3D<LinearNoise> emboss = new Emboss3D<>(linear);
		// Each result is the point value minus the value one unit further on every axis; at (2, 5)
		// that is 503 - 604 = -101.
		assertEquals(-101.0D, emboss.getValue(2.0D, 5.0D), EPSILON);
		assertEquals(-111.0D, emboss.getValue(0.0D, 0.0D, 0.0D), EPSILON);

		double[] out = {1.0D, 2.0D};
		assertSame(out, emboss.addRegion(out, 0.0D, 0.0D, 1, 2, 2.0D, 2.0D, 3.0D));
		// The region form subtracts the sample one grid step further, which at a step of 2 is two
		// units away. That gives 1 - 203 = -202 at (0, 0) and 201 - 403 = -202 at (0, 2), unlike
		// getValue's -101 at those points.
		assertArrayEquals(new double[] {1.0D - 3.0D * 202.0D, 2.0D - 3.0D * 202.0D}, out, EPSILON);
		double[] out3D = {1.0D, 2.0D};
		assertSame(out3D, emboss.addRegion(out3D, 0.0D, 0.0D, 0.0D, 1, 2, 1, 2.0D, 2.0D, 2.0D, 3.0D));
		assertArrayEquals(new double[] {1.0D - 3.0D * 222.0D, 2.0D - 3.0D * 222.0D}, out3D, EPSILON);
	}

	@Test
	void rotateReadsTheRotatedPoint() {
		Rotate2D<LinearNoise> rotate = new Rotate2D<>(linear, Math.PI / 2.0D);
		// A quarter turn makes (x, z) read (z, -x), and EPSILON absorbs the rounding in the
		// rotation.
		assertEquals(linear.getValue(0.0D, -1.0D), rotate.getValue(1.0D, 0.0D), EPSILON);
		assertEquals(linear.getValue(2.0D, 0.0D), rotate.getValue(0.0D, 2.0D), EPSILON);
	}

	@Test
	void warpOffsetsThePointBySamplesAtTheUnwarpedPoint() {
		Warp2D<LinearNoise, Constant2D, LinearNoise> warp2D = new Warp2D<>(linear, new Constant2D(3.0D), linear);
		// The x offset comes from the constant 3 and the z offset from linear sampled at the
		// unwarped point (10, 10), not at the shifted one.
		assertEquals(linear.getValue(13.0D, 10.0D + linear.getValue(10.0D, 10.0D)), warp2D.getValue(10.0D, 10.0D), EPSILON);

		Warp3D<LinearNoise, Constant3D, LinearNoise, LinearNoise> warp3D = new Warp3D<>(linear, new Constant3D(1.0D), linear, linear);
		double offset = linear.getValue(1.0D, 2.0D, 3.0D);
		assertEquals(linear.getValue(2.0D, 2.0D + offset, 3.0D + offset), warp3D.getValue(1.0D, 2.0D, 3.0D), EPSILON);
	}

	@Test
	void rotateAndWarpRegionsAddTheirPointValues() {
		assertRegionAddsPointValues(new Rotate2D<>(linear, 0.7D));
		assertRegionAddsPointValues(new Warp2D<>(linear, new Rotate2D<>(linear, 0.3D), new Constant2D(-1.0D)));

		Warp3D<LinearNoise, LinearNoise, Constant3D, LinearNoise> warp3D = new Warp3D<>(linear, linear, new Constant3D(2.0D), linear);
		double[] out = {5.0D, 6.0D, 7.0D, 8.0D, 9.0D, 10.0D, 11.0D, 12.0D};
		assertSame(out, warp3D.addRegion(out, 1.0D, 2.0D, -1.0D, 2, 2, 2, 0.5D, 2.0D, 3.0D, 2.0D));
		for (int i = 0; i < 8; i++) {
			// The index is decoded the same way as in the 3D fractal test, with y scaled by 2 and
			// z by 3.
			double expected = 5.0D + i + 2.0D * warp3D.getValue((1.0D + i / 4) * 0.5D, (2.0D + i / 2 % 2) * 2.0D, (-1.0D + i % 2) * 3.0D);
			assertEquals(expected, out[i], EPSILON);
		}

		assertEquals(6, new Rotate2D<>(linear, 0.7D).addRegion(null, 0.0D, 0.0D, 2, 3, 1.0D, 1.0D, 1.0D).length);
		// A seven-slot array is one short of the 2 x 2 x 2 region, so the call returns a new
		// eight-slot array.
		assertEquals(8, warp3D.addRegion(new double[7], 0.0D, 0.0D, 0.0D, 2, 2, 2, 1.0D, 1.0D, 1.0D, 1.0D).length);
	}

	@Test
	void fractalOfRotatedOctavesSumsTheRotatedPointValues() {
		Rotate2D<LinearNoise> rotate = new Rotate2D<>(linear, 0.7D);
		FractalNoise2D<Rotate2D<LinearNoise>> fractal = new FractalNoise2D<>(new Rotate2D[] {rotate, rotate});
		// getRegion clears the 9s first. At default settings the second octave reads half the
		// coordinates at weight 2, so each slot is the two rotated samples summed.
		double[] out = fractal.getRegion(new double[] {9.0D, 9.0D}, 1.0D, 2.0D, 2, 1, 0.5D, 0.5D);
		for (int ix = 0; ix < 2; ix++) {
			double x = (1.0D + ix) * 0.5D;
			assertEquals(rotate.getValue(x, 1.0D) + 2.0D * rotate.getValue(x * 0.5D, 0.5D), out[ix], EPSILON);
		}
	}
}
