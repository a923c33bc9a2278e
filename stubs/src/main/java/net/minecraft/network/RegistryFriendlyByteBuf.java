// Minecraft stand-in.
package net.minecraft.network;

/**
 * Unlike Minecraft's, abstract.
 */
public abstract class RegistryFriendlyByteBuf extends io.netty.buffer.ByteBuf {}
