/*
 * Noise source that returns the same value at every point; its region method adds that value,
 * times the amplitude, to each of the region's entries.
 */
package net.minecraft.core.world.noise.operator;

import net.minecraft.core.world.noise.Noise2D;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Constant2D implements Noise2D {
	protected final double value;

	public Constant2D(double value) {
		this.value = value;
	}

	@Override
	public double getValue(double x, double z) {
		return value;
	}

	@Override
	public double @NotNull [] addRegion(
			double @Nullable [] out,
			double x,
			double z,
			int xSize,
			int zSize,
			double xScale,
			double zScale,
			double amplitude
	) {
		// A new array is made only when out is null or shorter than the region.
		if (out == null || out.length < xSize * zSize) {
			out = new double[xSize * zSize];
		}

		for (int i = 0; i < xSize * zSize; i++) {
			out[i] += value * amplitude;
		}

		return out;
	}
}
