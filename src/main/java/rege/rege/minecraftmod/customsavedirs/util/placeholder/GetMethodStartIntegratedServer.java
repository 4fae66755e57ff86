/*
 * Abstract MinecraftClient subclass that declares only the startIntegratedServer signature, marked
 * GetTarget; its private constructor always throws, so no instance can exist.
 */
package rege.rege.minecraftmod.customsavedirs.util.placeholder;

import java.util.function.Function;

import net.minecraft.client.MinecraftClient;
import net.minecraft.server.SaveLoader;
import net.minecraft.world.level.storage.LevelStorage;

import org.jetbrains.annotations.Contract;

public abstract class GetMethodStartIntegratedServer extends MinecraftClient
{
	@Contract("-> fail")
	private GetMethodStartIntegratedServer()
	{
		// A constructor must chain to a superclass constructor before any other statement, so null
		// is passed only to satisfy that rule.
		super(null);
		
		throw new UnsupportedOperationException();
	}
	
	
	
	/**
	 * The two Function parameters each take a LevelStorage.Session and return a SaveLoader
	 * supplier type.
	 */
	@GetTarget
	public abstract void startIntegratedServer(String levelName, Function<LevelStorage.Session,
			SaveLoader.DataPackSettingsSupplier> sessionFactory, Function<LevelStorage.Session, SaveLoader.SavePropertiesSupplier>
			savePropertiesFactory, boolean safeMode, WorldLoadAction worldLoadAction);
}
