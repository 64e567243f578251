/*
 * Mod entry point whose constructor registers the instance on the Forge event bus and logs one
 * startup line; MODID links each annotated listener class in the package to this mod.
 */
package com.dornelix.bordureniglo;

import com.mojang.logging.LogUtils;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod(BordureDornelix.MODID)
public class BordureDornelix {

    public static final String MODID = "bordure_dornelix";
    private static final Logger LOGGER = LogUtils.getLogger();

    public BordureDornelix() {
        // Enregistre la classe pour écouter les events Forge
        MinecraftForge.EVENT_BUS.register(this);
        LOGGER.info("Mod Bordure Dornelix chargé ! Prêt pour le challenge.");
    }
}
