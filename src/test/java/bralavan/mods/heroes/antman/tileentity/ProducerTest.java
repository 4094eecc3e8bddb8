/*
 * Tests registration, the producer block and the tile entity's updates: water pouring, the
 * 200-update batch for shrink or grow particles, burn times, and Pym tank transfers in slots 5 to
 * 8. The helpers place, tick, fillInputs and pymTank are shared with ProducerHostTest through a
 * static import.
 */
package bralavan.mods.heroes.antman.tileentity;

import static bralavan.mods.heroes.antman.tileentity.TileEntityPymParticleProducer.getItemBurnTime;
import static bralavan.mods.heroes.antman.util.IPymParticleContainer.PymParticleVersion.*;
import static org.junit.Assert.*;

import bralavan.mods.heroes.antman.AntMan;
import bralavan.mods.heroes.antman.blocks.*;
import bralavan.mods.heroes.antman.fluids.AMFluids;
import bralavan.mods.heroes.antman.items.*;
import bralavan.mods.heroes.antman.util.IPymParticleContainer.PymParticleVersion;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ContainerFurnace;
import net.minecraft.item.*;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import org.junit.Test;

public class ProducerTest {

	static final BlockPos POS = new BlockPos(0, 64, 0);

	/**
	 * Reruns pre-init so that AMBlocks and the registries are set, then places the idle default
	 * state and returns the tile entity the world holds at POS.
	 */
	static TileEntityPymParticleProducer place(World world) {
		new AntMan().preInit(new FMLPreInitializationEvent());
		world.func_180501_a(POS, AMBlocks.pymParticleProducer.func_176223_P(), 3);
		return (TileEntityPymParticleProducer) world.func_175625_s(POS);
	}

	static void tick(TileEntityPymParticleProducer producer, int ticks) {
		for (int i = 0; i < ticks; i++) {
			producer.func_73660_a();
		}
	}

	/**
	 * Sets 1000 water and two each of the slot 1 and slot 3 items, with the caller choosing slot 2
	 * and the fuel; one 500-water batch then leaves one of each.
	 */
	static void fillInputs(TileEntityPymParticleProducer producer, ItemStack slot2, ItemStack fuel) {
		producer.fillWater(1000);
		producer.func_70299_a(1, new ItemStack(Items.field_151114_aO, 2, 0));
		producer.func_70299_a(2, slot2);
		producer.func_70299_a(3, new ItemStack(Items.field_151079_bi, 2, 0));
		producer.func_70299_a(4, fuel);
	}

	/**
	 * Uses a real add, so the tag exists even for an amount of 0.
	 */
	static ItemStack pymTank(PymParticleVersion version, int amount) {
		ItemStack stack = new ItemStack(AMItems.pymTank);
		((ItemPymTank) AMItems.pymTank).addPymParticles(version, stack, amount, false);
		return stack;
	}

	private static int held(PymParticleVersion version, ItemStack stack) {
		return ((ItemPymTank) AMItems.pymTank).getPymParticles(version, stack);
	}

	private static Object active(World world) {
		return world.func_180495_p(POS).func_177229_b(BlockPymParticleProducer.ACTIVE);
	}

	@Test
	public void loadingRegistersFluidsBlockTileAndPymTank() {
		new AntMan().preInit(new FMLPreInitializationEvent());
		assertSame(AMFluids.shrinkPymParticles, FluidRegistry.getFluid(AMFluids.shrinkPymParticles.getName()));
		assertSame(AMFluids.growPymParticles, FluidRegistry.getFluid(AMFluids.growPymParticles.getName()));
		assertTrue(GameRegistry.registered.get("pymParticleProducer") instanceof BlockPymParticleProducer);
		assertSame(TileEntityPymParticleProducer.class, GameRegistry.registered.get("antman:pymParticleProducer"));
		assertTrue(GameRegistry.registered.get("pymTank") instanceof ItemPymTank);
	}

	/**
	 * An update with empty slots and tanks must not throw.
	 */
	@Test
	public void placingGivesAnIdleProducer() {
		World world = new World(false);
		TileEntityPymParticleProducer producer = place(world);
		assertEquals(POS, producer.func_174877_v());
		assertEquals(false, active(world));
		producer.func_73660_a();
	}

	/**
	 * A non-remote click opens a ContainerFurnace over the producer itself, while a remote click
	 * sets no container; both return true.
	 */
	@Test
	public void rightClickOpensTheContainerOnTheServerOnly() {
		for (boolean remote : new boolean[] { false, true }) {
			World world = new World(remote);
			TileEntityPymParticleProducer producer = place(world);
			EntityPlayer player = new EntityPlayer();
			assertTrue(AMBlocks.pymParticleProducer.func_180639_a(world, POS, world.func_180495_p(POS), player, EnumFacing.UP, 0, 0, 0));
			assertSame(remote ? null : producer, remote ? player.field_71070_bA : ((ContainerFurnace) player.field_71070_bA).field_178152_f);
		}
	}

	/**
	 * The producer is usable with the player at x 2.5 and not at x 9.5. Once a new tile entity
	 * takes POS, the old one is unusable even in range.
	 */
	@Test
	public void usableWithin8BlocksWhileItIsTheTileAtItsPos() {
		World world = new World(false);
		TileEntityPymParticleProducer producer = place(world);
		EntityPlayer player = new EntityPlayer();
		player.field_70163_u = 64.5D;
		player.field_70165_t = 2.5D;
		assertTrue(producer.func_70300_a(player));
		player.field_70165_t = 9.5D;
		assertFalse(producer.func_70300_a(player));
		player.field_70165_t = 2.5D;
		world.func_175690_a(POS, new TileEntityPymParticleProducer());
		assertFalse(producer.func_70300_a(player));
	}

	/**
	 * Pouring leaves field_151133_ar in slot 0, and at 5000 water a further container is left
	 * unpoured.
	 */
	@Test
	public void waterContainerIsPouredWhileTheTankHasRoom() {
		TileEntityPymParticleProducer producer = place(new World(false));
		producer.func_70299_a(0, new ItemStack(Items.field_151131_as));
		producer.func_73660_a();
		assertEquals(1000, producer.water.getFluidAmount());
		assertSame(Items.field_151133_ar, producer.func_70301_a(0).func_77973_b());

		producer.fillWater(4000);
		ItemStack full = new ItemStack(Items.field_151131_as);
		producer.func_70299_a(0, full);
		producer.func_73660_a();
		assertEquals(5000, producer.water.getFluidAmount());
		assertSame(full, producer.func_70301_a(0));
	}

	/**
	 * Two field_151055_y burn for 100 each (see burnTable), 200 updates in all. Nothing appears
	 * for 199 updates while ACTIVE is true; update 200 turns 500 water and one of each input into
	 * 500 shrink, and the next update finds ACTIVE false.
	 */
	@Test
	public void twoHundredTicksMakeShrinkParticlesWhileActive() {
		World world = new World(false);
		TileEntityPymParticleProducer producer = place(world);
		fillInputs(producer, new ItemStack(Items.field_151137_ax, 2, 0), new ItemStack(Items.field_151055_y, 2, 0));
		tick(producer, 199);
		assertEquals(0, producer.shrinkPymParticles.getFluidAmount());
		assertEquals(true, active(world));
		producer.func_73660_a();
		assertEquals(500, producer.shrinkPymParticles.getFluidAmount());
		assertEquals(500, producer.water.getFluidAmount());
		for (int slot = 1; slot <= 3; slot++) {
			assertEquals(1, producer.func_70301_a(slot).field_77994_a);
		}
		producer.func_73660_a();
		assertEquals(false, active(world));
	}

	/**
	 * Damage 15 in slot 2 gives 500 grow and no shrink, while damage 4 gives nothing. The fuel
	 * field_151129_at becomes its container item field_151133_ar only when it has burned.
	 */
	@Test
	public void damage15MakesGrowParticlesAndAnotherDamageNothing() {
		for (int damage : new int[] { 15, 4 }) {
			TileEntityPymParticleProducer producer = place(new World(false));
			fillInputs(producer, new ItemStack(Items.field_151100_aR, 1, damage), new ItemStack(Items.field_151129_at));
			tick(producer, 200);
			assertEquals(damage == 15 ? 500 : 0, producer.growPymParticles.getFluidAmount());
			assertEquals(0, producer.shrinkPymParticles.getFluidAmount());
			assertSame(damage == 15 ? Items.field_151133_ar : Items.field_151129_at, producer.func_70301_a(4).func_77973_b());
		}
	}

	/**
	 * Block field_150376_bx and a plain block, both of material field_151575_d, give 150 and 300,
	 * and a STONE tool gives 0 against 200 for WOOD, so both the block and the tool material
	 * count. A null stack gives 0.
	 */
	@Test
	public void burnTable() {
		Item[] items = { new ItemBlock(Blocks.field_150376_bx), new ItemBlock(new Block(Material.field_151575_d)), new ItemBlock(Blocks.field_150402_ci),
				new ItemBlock(Blocks.field_150345_g), new ItemTool("WOOD"), new ItemTool("STONE"), new ItemSword("WOOD"), new ItemHoe("WOOD"),
				Items.field_151055_y, Items.field_151044_h, Items.field_151129_at, Items.field_151072_bj };
		int[] burnTimes = { 150, 300, 16000, 100, 200, 0, 200, 200, 100, 1600, 20000, 2400 };
		for (int i = 0; i < items.length; i++) {
			assertEquals(burnTimes[i], getItemBurnTime(new ItemStack(items[i])));
		}
		assertEquals(0, getItemBurnTime(null));
		assertFalse(TileEntityPymParticleProducer.isItemFuel(new ItemStack(Items.field_151137_ax)));
	}

	/**
	 * Each tank starts at 3. Per update, the empty Pym tanks in slots 5 and 8 gain one particle
	 * and the part-full ones in 6 and 7 lose one. After one update every Pym tank holds 1; five
	 * more leave slots 6 and 7 empty, slots 5 and 8 at 5 (3 + 2), and both producer tanks at 0. A
	 * full 1000 tank in slot 5 takes none of the 3.
	 */
	@Test
	public void pymTanksInSlots5To8TakeOrGiveOneATickUntilEmptyOrFull() {
		TileEntityPymParticleProducer producer = place(new World(false));
		producer.fillShrinkPymParticles(3);
		producer.fillGrowPymParticles(3);
		ItemStack[] tanks = { pymTank(SHRINK, 0), pymTank(SHRINK, 2), pymTank(GROW, 2), pymTank(GROW, 0) };
		for (int i = 0; i < 4; i++) {
			producer.func_70299_a(5 + i, tanks[i]);
		}
		producer.func_73660_a();
		assertEquals(1, held(SHRINK, tanks[0]));
		assertEquals(1, held(SHRINK, tanks[1]));
		assertEquals(1, held(GROW, tanks[2]));
		assertEquals(1, held(GROW, tanks[3]));
		tick(producer, 5);
		assertEquals(0, held(SHRINK, tanks[1]) + held(GROW, tanks[2]));
		assertEquals(5, held(SHRINK, tanks[0]));
		assertEquals(5, held(GROW, tanks[3]));
		assertEquals(0, producer.shrinkPymParticles.getFluidAmount() + producer.growPymParticles.getFluidAmount());

		producer.fillShrinkPymParticles(3);
		producer.func_70299_a(5, pymTank(SHRINK, 1000));
		producer.func_73660_a();
		assertEquals(1000, held(SHRINK, producer.func_70301_a(5)));
		assertEquals(3, producer.shrinkPymParticles.getFluidAmount());
	}
}
