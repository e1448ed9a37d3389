/*
 * Three-axis form of the constant source: its point query ignores all three coordinates, and it
 * inherits the 2D behavior from Constant2D.
 */
package net.minecraft.core.world.noise.operator;

import java.util.Arrays;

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
		// Any array whose length is not exactly xSize * ySize * zSize is replaced, so a larger
		// caller array is not the one returned. The returned array is filled entirely with value.
		if (out == null || out.length != xSize * ySize * zSize) {
			out = new double[xSize * ySize * zSize];
		}

		Arrays.fill(out, value);

		return out;
	}
}
