/*
 * Three-axis domain warp built on Warp2D, which holds the base and the x and z offset noises; this
 * class adds the y offset noise. Region values are laid out x outermost and z innermost, the sample
 * (ix, iy, iz) at index (ix * ySize + iy) * zSize + iz.
 */
package net.minecraft.core.world.noise.operator;

import net.minecraft.core.world.noise.Noise3D;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The type parameters follow constructor order, so D, not C, is passed up as the inherited warpZ
 * type, and C types the new warpY field.
 */
public class Warp3D<A extends Noise3D, B extends Noise3D, C extends Noise3D, D extends Noise3D> extends Warp2D<A, B, D> implements Noise3D {
	protected final @NotNull C warpY;

	public Warp3D(@NotNull A base, @NotNull B warpX, @NotNull C warpY, @NotNull D warpZ) {
		super(base, warpX, warpZ);

		this.warpY = warpY;
	}

	@Override
	public double getValue(double x, double y, double z) {
		// All three offsets are sampled at the unwarped point. Example: offsets of (1, 2, 3) at
		// (0, 0, 0) read the base at (1, 2, 3).
		return base.getValue(x + warpX.getValue(x, y, z), y + warpY.getValue(x, y, z), z + warpZ.getValue(x, y, z));
	}

	@Override
	public double @NotNull [] addRegion(double @Nullable [] out, double x, double y, double z, int xSize, int ySize, int zSize, double xScale, double yScale, double zScale, double amplitude) {
		if (out == null || out.length < xSize * ySize * zSize) {
			out = new double[xSize * ySize * zSize];
		}

		// As in PointRegion, each sample of the warped grid goes through getValue.
		for (int ix = 0; ix < xSize; ix++) {
			for (int iy = 0; iy < ySize; iy++) {
				for (int iz = 0; iz < zSize; iz++) {
					out[(ix * ySize + iy) * zSize + iz] += getValue((x + ix) * xScale, (y + iy) * yScale, (z + iz) * zScale) * amplitude;
				}
			}
		}

		return out;
	}
}
