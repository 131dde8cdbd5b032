// Stand-in for Create (stubs/).
package com.simibubi.create.content.kinetics;

import com.simibubi.create.content.kinetics.base.*;
import com.simibubi.create.content.kinetics.transmission.SplitShaftBlockEntity;
import net.minecraft.core.*;
import net.minecraft.world.level.Level;

public class RotationPropagator {
	public static void handleAdded(Level level, BlockPos pos, KineticBlockEntity be) {
		for (Direction face : Direction.values()) {
			KineticBlockEntity giver = connected(be, face);
			// Speed passes only to a still neighbour without a source; Create's propagator also
			// resolves neighbours already turning at another speed.
			if (!be.hasSource() && be.getSpeed() == 0 && giver != null && giver.getSpeed() != 0 && !pos.equals(giver.source))
				take(giver, be, face.getOpposite());
		}
		for (Direction face : Direction.values()) {
			KineticBlockEntity idle = connected(be, face);
			if (be.getSpeed() != 0 && idle != null && !idle.hasSource() && idle.getSpeed() == 0)
				handleAdded(level, idle.getBlockPos(), idle);
		}
	}

	public static void handleRemoved(Level level, BlockPos pos, KineticBlockEntity be) {
		for (Direction face : Direction.values()) {
			KineticBlockEntity taker = connected(be, face);
			if (taker != null && pos.equals(taker.source)) {
				taker.removeSource();
				handleRemoved(level, taker.getBlockPos(), taker);
			}
		}
	}

	private static void take(KineticBlockEntity giver, KineticBlockEntity taker, Direction face) {
		float divisor = modifier(taker, face.getOpposite());
		taker.setSpeed(divisor == 0 ? 0 : giver.getSpeed() * modifier(giver, face) / divisor);
		taker.source = giver.getBlockPos();
		(taker.network = giver.getOrCreateNetwork()).add(taker);
	}

	/**
	 * Only split shafts change the ratio here; Create also works out ratios for cogwheels,
	 * gearboxes and other links.
	 */
	private static float modifier(KineticBlockEntity be, Direction face) {
		return be instanceof SplitShaftBlockEntity splitShaft ? splitShaft.getRotationSpeedModifier(face) : 1;
	}

	private static KineticBlockEntity connected(KineticBlockEntity be, Direction face) {
		return be.getLevel().getBlockEntity(be.getBlockPos().relative(face)) instanceof KineticBlockEntity neighbour
				&& hasShaft(be, face) && hasShaft(neighbour, face.getOpposite()) ? neighbour : null;
	}

	private static boolean hasShaft(KineticBlockEntity be, Direction face) {
		return ((IRotate) be.getBlockState().getBlock()).hasShaftTowards(be.getLevel(), be.getBlockPos(), be.getBlockState(), face);
	}
}
