// Stand-in for the game's ServerLevel: keeps the particles sent to it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.LevelAccessor;

public class ServerLevel extends LevelAccessor {
	public final List<Object[]> particlesSent = new ArrayList<>();

	public void m_8767_(Object particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		particlesSent.add(new Object[] {particle, x, y, z, count, dx, dy, dz, speed});
	}
}
