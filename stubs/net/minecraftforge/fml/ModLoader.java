// Host stand-in
package net.minecraftforge.fml;

import java.io.File;
import java.util.Collections;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

public class ModLoader {
    public static void load(String pkg) throws Exception {
        for (var url : Collections.list(Mod.class.getClassLoader().getResources(pkg.replace('.', '/'))))
            for (String f : new File(url.toURI()).list()) {
                Class<?> c = Class.forName(pkg + "." + f.replace(".class", ""));
                if (c.isAnnotationPresent(Mod.class)) c.getDeclaredConstructor().newInstance();
                var s = c.getAnnotation(Mod.EventBusSubscriber.class);
                // MOD-bus subscribers are skipped, since there is no mod event bus.
                if (s != null && s.bus() == Mod.EventBusSubscriber.Bus.FORGE) MinecraftForge.EVENT_BUS.register(c);
            }
    }
}
