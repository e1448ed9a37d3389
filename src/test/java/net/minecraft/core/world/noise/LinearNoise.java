/*
 * Test noise of the kind a caller hands in: 1 plus a linear function of the coordinates, so every point
 * reads a different value. Its region form reads the sample (ix, iy, iz) at
 * ((x + ix) * xScale, (y + iy) * yScale, (z + iz) * zScale) into (ix * ySize + iy) * zSize + iz;
 * the 2D forms are the 3D ones at y = 0.
 */
package net.minecraft.core.world.noise;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LinearNoise implements Noise3D {
	@Override
	public double getValue(double x, double z) {
		return getValue(x, 0.0D, z);
	}

	@Override
	public double getValue(double x, double y, double z) {
		return 1.0D + x + 10.0D * y + 100.0D * z;
	}

	@Override
	public double @NotNull [] addRegion(double @Nullable [] out, double x, double z, int xSize, int zSize, double xScale, double zScale, double amplitude) {
		return addRegion(out, x, 0.0D, z, xSize, 1, zSize, xScale, 1.0D, zScale, amplitude);
	}

	@Override
	public double @NotNull [] addRegion(double @Nullable [] out, double x, double y, double z, int xSize, int ySize, int zSize, double xScale, double yScale, double zScale, double amplitude) {
		if (out == null || out.length < xSize * ySize * zSize) {
			out = new double[xSize * ySize * zSize];
		}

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
