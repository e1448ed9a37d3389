/*
 * Tests of the noise contracts' getRegion and of the fractal octave sums, over LinearNoise octaves.
 */
package net.minecraft.core.world.noise;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class NoiseTest {
	private static final double EPSILON = 1.0E-9D;
	private final LinearNoise linear = new LinearNoise();

	/**
	 * Builds an array pre-set to one value, so a test can see which slots a call overwrites, adds
	 * to or leaves alone.
	 */
	private static double[] filled(int length, double value) {
		double[] out = new double[length];
		Arrays.fill(out, value);
		return out;
	}

	@Test
	void getRegionClearsTheArrayThenFillsAtAmplitudeOne() {
		double[] out = filled(7, 5.0D);
		assertSame(out, linear.getRegion(out, 1.0D, 2.0D, 2, 3, 0.5D, 2.0D));
		// The samples at x = 0.5 and 1 and z = 4, 6 and 8 give 1 + x + 100z, for example 401.5 at
		// (0, 0). The seventh slot lies outside the 2 x 3 region, and it going from 5 to 0 shows
		// that getRegion zeroes the whole array, not only the region.
		assertArrayEquals(new double[] {401.5D, 601.5D, 801.5D, 402.0D, 602.0D, 802.0D, 0.0D}, out, EPSILON);
		assertEquals(6, linear.getRegion(null, 1.0D, 2.0D, 2, 3, 0.5D, 2.0D).length);

		double[] out3D = filled(9, 5.0D);
		assertSame(out3D, linear.getRegion(out3D, 1.0D, 2.0D, 3.0D, 2, 2, 2, 1.0D, 1.0D, 1.0D));
		// The index is (ix * 2 + iy) * 2 + iz. The first entry is 1 + 1 + 10 * 2 + 100 * 3 = 322,
		// and the second, with z = 4, is 422.
		assertArrayEquals(new double[] {322.0D, 422.0D, 332.0D, 432.0D, 323.0D, 423.0D, 333.0D, 433.0D, 0.0D}, out3D, EPSILON);
		assertEquals(8, linear.getRegion(null, 1.0D, 2.0D, 3.0D, 2, 2, 2, 1.0D, 1.0D, 1.0D).length);
	}

	@Test
	void fractal2DSumsOctavesWithTheDefaults() {
		FractalNoise2D<LinearNoise> fractal = new FractalNoise2D<>(new LinearNoise[] {linear, linear, linear});
		// With default settings each octave reads coordinates half those of the previous octave at
		// twice its weight. So three octaves at (4, 8) read (4, 8), (2, 4) and (1, 2) at weights
		// 1, 2 and 4.
		assertEquals(linear.getValue(4.0D, 8.0D) + 2.0D * linear.getValue(2.0D, 4.0D) + 4.0D * linear.getValue(1.0D, 2.0D), fractal.getValue(4.0D, 8.0D), EPSILON);

		double[] out = fractal.addRegion(null, 1.0D, 2.0D, 2, 3, 0.5D, 2.0D, 3.0D);
		for (int ix = 0; ix < 2; ix++) {
			for (int iz = 0; iz < 3; iz++) {
				assertEquals(3.0D * fractal.getValue((1.0D + ix) * 0.5D, (2.0D + iz) * 2.0D), out[ix * 3 + iz], EPSILON);
			}
		}
	}

	@Test
	void fractal3DSumsOctavesWithTheDefaults() {
		FractalNoise3D<LinearNoise> fractal = new FractalNoise3D<>(new LinearNoise[] {linear, linear});
		assertEquals(linear.getValue(4.0D, 6.0D, 8.0D) + 2.0D * linear.getValue(2.0D, 3.0D, 4.0D), fractal.getValue(4.0D, 6.0D, 8.0D), EPSILON);

		double[] out = fractal.addRegion(null, 1.0D, 2.0D, 3.0D, 2, 2, 2, 0.5D, 1.0D, 2.0D, 3.0D);
		for (int i = 0; i < 8; i++) {
			// i / 4, i / 2 % 2 and i % 2 recover ix, iy and iz from the index, which has x
			// outermost and z innermost; the y scale of 1 leaves y as 2 + iy.
			double expected = fractal.getValue((1.0D + i / 4) * 0.5D, 2.0D + i / 2 % 2, (3.0D + i % 2) * 2.0D);
			assertEquals(3.0D * expected, out[i], EPSILON);
		}
	}

	@Test
	void chainedSettersChangeFrequencyAndWeight() {
		FractalNoise3D<LinearNoise> fractal = new FractalNoise3D<>(new LinearNoise[] {linear, linear});
		assertSame(fractal, fractal.setLacunarity(3.0D).setPersistence(0.5D));
		// Lacunarity 3 triples the coordinates for the second octave, and persistence 0.5 halves
		// its weight.
		assertEquals(linear.getValue(1.0D, 2.0D) + 0.5D * linear.getValue(3.0D, 6.0D), fractal.getValue(1.0D, 2.0D), EPSILON);
		assertEquals(linear.getValue(1.0D, 2.0D, 3.0D) + 0.5D * linear.getValue(3.0D, 6.0D, 9.0D), fractal.getValue(1.0D, 2.0D, 3.0D), EPSILON);
	}

	@Test
	void emptyOctavesGiveZero() {
		FractalNoise3D<LinearNoise> fractal = new FractalNoise3D<>(new LinearNoise[0]);
		assertEquals(0.0D, fractal.getValue(1.0D, 2.0D));
		assertEquals(0.0D, fractal.getValue(1.0D, 2.0D, 3.0D));
	}

	@Test
	void fractalReplacesShortArraysAndKeepsLongerOnes() {
		FractalNoise3D<LinearNoise> fractal = new FractalNoise3D<>(new LinearNoise[] {linear});
		double[] shortOut = new double[2];
		assertNotSame(shortOut, fractal.addRegion(shortOut, 0.0D, 0.0D, 2, 3, 1.0D, 1.0D, 1.0D));
		assertEquals(6, fractal.addRegion(null, 0.0D, 0.0D, 2, 3, 1.0D, 1.0D, 1.0D).length);
		assertEquals(8, fractal.addRegion(null, 0.0D, 0.0D, 0.0D, 2, 2, 2, 1.0D, 1.0D, 1.0D, 1.0D).length);

		double[] longer = filled(3, 5.0D);
		assertSame(longer, fractal.addRegion(longer, 1.0D, 2.0D, 1, 2, 1.0D, 1.0D, 1.0D));
		// One octave at default settings reads linear unchanged, so (1, 2) adds 202 and (1, 3)
		// adds 302 onto the 5s. The third slot keeps its 5 because addRegion adds without
		// clearing.
		assertArrayEquals(new double[] {5.0D + 202.0D, 5.0D + 302.0D, 5.0D}, longer, EPSILON);
		double[] longer3D = filled(3, 5.0D);
		assertSame(longer3D, fractal.addRegion(longer3D, 1.0D, 2.0D, 3.0D, 1, 1, 2, 1.0D, 1.0D, 1.0D, 1.0D));
		assertArrayEquals(new double[] {5.0D + 322.0D, 5.0D + 422.0D, 5.0D}, longer3D, EPSILON);
	}
}
