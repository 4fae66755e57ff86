/*
 * Stand-in for Fabric Loader's part in the game: not the real loader.
 * Set as the JVM's system class loader (-Djava.system.class.loader), it reads each fabric.mod.json
 * on the class path, registers the mixin configs it names with the real Mixin library, and passes
 * each class of the game and the mods through Mixin's transformer as it defines it.
 */
package net.fabricmc.loader.launch;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class GameClassLoader extends ClassLoader {
    /**
     * Packages left to the parent: Mixin, ASM, Guava, Gson and this loader. The JDK is told by where its classes lie.
     */
    private static final String[] PARENT_PACKAGES = {
            "org.spongepowered.", "org.objectweb.asm.", "com.google.", "net.fabricmc.loader.launch."
    };

    private IMixinTransformer transformer;

    public GameClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> result = findLoadedClass(name);
            if (result == null) {
                URL url = parentOnly(name) ? null : getParent().getResource(name.replace('.', '/') + ".class");
                if (url == null || url.getProtocol().equals("jrt")) {
                    return super.loadClass(name, resolve);
                }
                byte[] bytes;
                try (InputStream in = url.openStream()) {
                    bytes = transformer().transformClassBytes(name, name, in.readAllBytes());
                } catch (IOException e) {
                    throw new ClassNotFoundException(name, e);
                }
                result = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) {
                resolveClass(result);
            }
            return result;
        }
    }

    private static boolean parentOnly(String name) {
        for (String prefix : PARENT_PACKAGES) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts Mixin on the first class of the game or the mods, with the configs of every mod.
     */
    private IMixinTransformer transformer() {
        if (transformer == null) {
            MixinBootstrap.init();
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            try {
                Enumeration<URL> mods = getParent().getResources("fabric.mod.json");
                while (mods.hasMoreElements()) {
                    try (Reader reader = new InputStreamReader(mods.nextElement().openStream(), StandardCharsets.UTF_8)) {
                        JsonObject mod = new JsonParser().parse(reader).getAsJsonObject();
                        if (mod.has("mixins")) {
                            for (JsonElement config : mod.getAsJsonArray("mixins")) {
                                Mixins.addConfiguration(config.getAsString());
                            }
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            transformer = GameMixinService.transformerFactory.createTransformer();
        }
        return transformer;
    }
}
