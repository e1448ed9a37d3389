/*
 * Three-axis form of the constant source: its point query ignores all three coordinates, and it
 * inherits the 2D behavior from Constant2D.
 */
package net.minecraft.core.world.noise.operator;

import net.minecraft.core.world.noise.Noise3D;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Constant3D extends Constant2D implements Noise3D {
	public Constant3D(double value) {
		super(value);
	}

	@Override
	public double getValue(double x, double y, double z) {
		return value;
	}

	@Override
	public double @NotNull [] addRegion(
			double @Nullable [] out,
			double x,
			double y,
			double z,
			int xSize,
			int ySize,
			int zSize,
			double xScale,
			double yScale,
			double zScale,
			double amplitude
	) {
		// A new array is made only when out is null or shorter than the region.
		if (out == null || out.length < xSize * ySize * zSize) {
			out = new double[xSize * ySize * zSize];
		}

		for (int i = 0; i < xSize * ySize * zSize; i++) {
			out[i] += value * amplitude;
		}

		return out;
	}
}
