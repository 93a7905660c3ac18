// Stand-in for Forge's SubscribeEvent: marks a method that the EventBus calls.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Forge's SubscribeEvent also has priority and receiveCanceled elements; this stub has none.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface SubscribeEvent {
}
