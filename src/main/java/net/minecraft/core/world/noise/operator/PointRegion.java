/*
 * Adds a 2D region point by point through a noise's own getValue, for the operators whose sample
 * grid is no longer axis-aligned once rotated or warped. Values are laid out x outermost and z
 * innermost: the sample (ix, iz) reads ((x + ix) * xScale, (z + iz) * zScale) into ix * zSize + iz.
 */
package net.minecraft.core.world.noise.operator;

import net.minecraft.core.world.noise.Noise2D;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class PointRegion {
	private PointRegion() {
	}

	static double @NotNull [] add(
			@NotNull Noise2D noise,
			double @Nullable [] out,
			double x,
			double z,
			int xSize,
			int zSize,
			double xScale,
			double zScale,
			double amplitude
	) {
		if (out == null || out.length < xSize * zSize) {
			out = new double[xSize * zSize];
		}

		for (int ix = 0; ix < xSize; ix++) {
			for (int iz = 0; iz < zSize; iz++) {
				out[ix * zSize + iz] += noise.getValue((x + ix) * xScale, (z + iz) * zScale) * amplitude;
			}
		}

		return out;
	}
}
