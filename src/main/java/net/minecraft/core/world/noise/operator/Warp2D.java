/*
 * Domain-warps a base 2D noise. Each query first samples two offset noises at the point, then
 * shifts the point by their values before sampling the base.
 */
package net.minecraft.core.world.noise.operator;

import net.minecraft.core.world.noise.Noise2D;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Warp2D<A extends Noise2D, B extends Noise2D, C extends Noise2D> implements Noise2D {
	protected final @NotNull A base;
	protected final @NotNull B warpX;
	protected final @NotNull C warpZ;

	public Warp2D(@NotNull A base, @NotNull B warpX, @NotNull C warpZ) {
		this.base = base;
		this.warpX = warpX;
		this.warpZ = warpZ;
	}

	@Override
	public double getValue(double x, double z) {
		// Example: if warpX gives 3 and warpZ gives -1 at (10, 10), the base is read at (13, 9).
		// Each call makes three noise queries.
		return base.getValue(x + warpX.getValue(x, z), z + warpZ.getValue(x, z));
	}

	@Override
	public double @NotNull [] addRegion(double @Nullable [] out, double x, double z, int xSize, int zSize, double xScale, double zScale, double amplitude) {
		return PointRegion.add(this, out, x, z, xSize, zSize, xScale, zScale, amplitude);
	}
}
