// Stand-in for Minecraft's network buffer type.
package net.minecraft.network;

public abstract class RegistryFriendlyByteBuf extends io.netty.buffer.ByteBuf {}
