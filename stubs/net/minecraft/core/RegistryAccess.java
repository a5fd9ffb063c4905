// Stand-in for the game's registry access: m_175515_ picks a registry, m_246971_ names an entry of it.
package net.minecraft.core;

public record RegistryAccess(String registry) {
	public RegistryAccess m_175515_(String registry) {
		return new RegistryAccess(registry);
	}

	public String m_246971_(String key) {
		return registry + "/" + key;
	}
}
