/*
 * Tests how the producer tile entity meets the rest of the game: its inventory, per-face slots and
 * item handlers, per-face tank access, NBT save and load, the client description packet and
 * transfer sizing for Pym tanks. Each test builds its producer with ProducerTest.place.
 */
package bralavan.mods.heroes.antman.tileentity;

import static bralavan.mods.heroes.antman.tileentity.ProducerTest.*;
import static bralavan.mods.heroes.antman.util.IPymParticleContainer.PymParticleVersion.SHRINK;
import static net.minecraft.util.EnumFacing.*;
import static org.junit.Assert.*;

import bralavan.mods.heroes.antman.fluids.AMFluids;
import bralavan.mods.heroes.antman.items.AMItems;
import bralavan.mods.heroes.antman.util.IPymParticleContainer;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.fluids.*;
import net.minecraftforge.items.*;
import org.junit.Test;

public class ProducerHostTest {

	/**
	 * A stack of 65 is cut to 64. Taking 60 leaves 4, and asking for 5 of those 4 returns the
	 * slot's own stack object and empties the slot.
	 */
	@Test
	public void inventorySplitsRemovesClampsAndClears() {
		TileEntityPymParticleProducer producer = place(new World(false));
		producer.func_70299_a(1, new ItemStack(Items.field_151114_aO, 65, 0));
		assertEquals(64, producer.func_70301_a(1).field_77994_a);
		assertEquals(60, producer.func_70298_a(1, 60).field_77994_a);
		ItemStack rest = producer.func_70301_a(1);
		assertSame(rest, producer.func_70298_a(1, 5));
		assertNull(producer.func_70301_a(1));
		producer.func_70299_a(2, rest);
		assertSame(rest, producer.func_70304_b(2));
		producer.func_70299_a(3, rest);
		producer.func_174888_l();
		assertNull(producer.func_70301_a(3));
	}

	/**
	 * Faces list fixed slots: bottom 4, 5 and 8, top 0 to 3, 6 and 7, and the other sides only 4.
	 * Handler indexes go through that list, so side index 0 is slot 4 and bottom index 1 is slot
	 * 5. Slot 4 refuses field_151137_ax but takes field_151044_h, and gives nothing back out
	 * through the bottom.
	 */
	@Test
	public void automationUsesTheSlotsAndRulesOfEachFace() {
		TileEntityPymParticleProducer producer = place(new World(false));
		assertArrayEquals(new int[] { 4, 5, 8 }, producer.func_180463_a(DOWN));
		assertArrayEquals(new int[] { 0, 1, 2, 3, 6, 7 }, producer.func_180463_a(UP));
		assertArrayEquals(new int[] { 4 }, producer.func_180463_a(NORTH));
		IItemHandler up = producer.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, UP);
		assertNull(up.insertItem(3, new ItemStack(Items.field_151079_bi, 60, 0), false));
		assertEquals(60, producer.func_70301_a(3).field_77994_a);
		ItemStack redstone = new ItemStack(Items.field_151137_ax);
		assertNull(up.insertItem(2, redstone, true));
		IItemHandler side = producer.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, WEST);
		assertSame(redstone, side.insertItem(0, redstone, false));
		assertNull(side.insertItem(0, new ItemStack(Items.field_151044_h), false));
		IItemHandler down = producer.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, DOWN);
		assertNull(down.extractItem(0, 1, false));
		producer.func_70299_a(5, redstone);
		assertSame(redstone, down.extractItem(1, 1, false));
	}

	/**
	 * North fills shrink, east fills grow and down fills water, while south refuses grow. West
	 * drains grow, and south's amount-only drain takes from shrink. Worked: water 100 - 10 = 90,
	 * shrink 100 - 40 = 60 and grow 100 - 30 = 70, which getTankInfo lists in that order.
	 */
	@Test
	public void pipesReachEachTankThroughItsFaces() {
		TileEntityPymParticleProducer producer = place(new World(false));
		FluidStack grow = new FluidStack(AMFluids.growPymParticles, 100);
		assertEquals(100, producer.fill(NORTH, new FluidStack(AMFluids.shrinkPymParticles, 100), true));
		assertEquals(100, producer.fill(EAST, grow, true));
		assertEquals(100, producer.fill(DOWN, new FluidStack(FluidRegistry.WATER, 100), true));
		assertEquals(0, producer.fill(SOUTH, grow, true));
		assertNull(producer.drain(UP, grow, true));
		assertEquals(30, producer.drain(WEST, new FluidStack(AMFluids.growPymParticles, 30), true).amount);
		assertEquals(40, producer.drain(SOUTH, 40, true).amount);
		producer.drainWater(10);
		FluidTankInfo[] info = producer.getTankInfo(UP);
		assertEquals(90, info[0].fluid.amount);
		assertEquals(60, info[1].fluid.amount);
		assertEquals(70, info[2].fluid.amount);
	}

	/**
	 * Builds a producer with non-default data: ten updates on the standard inputs with two
	 * field_151044_h as fuel, 8 grow particles, and a Pym tank holding 5 shrink in slot 5.
	 */
	private static TileEntityPymParticleProducer working() {
		TileEntityPymParticleProducer producer = place(new World(false));
		fillInputs(producer, new ItemStack(Items.field_151137_ax), new ItemStack(Items.field_151044_h, 2, 0));
		tick(producer, 10);
		producer.fillGrowPymParticles(8);
		producer.func_70299_a(5, pymTank(SHRINK, 5));
		return producer;
	}

	/**
	 * The tank checks use working()'s fixed values, so the 1000 water also shows that ten updates
	 * use none. Slots are compared by item, damage, tag and size.
	 */
	private static void assertSameData(TileEntityPymParticleProducer expected, TileEntityPymParticleProducer actual) {
		for (int slot = 0; slot < 9; slot++) {
			ItemStack a = expected.func_70301_a(slot);
			ItemStack b = actual.func_70301_a(slot);
			assertTrue(a == null ? b == null : a.func_77969_a(b) && ItemStack.func_77970_a(a, b) && a.field_77994_a == b.field_77994_a);
		}
		for (int id = 0; id < 4; id++) {
			assertEquals(expected.func_174887_a_(id), actual.func_174887_a_(id));
		}
		assertEquals(1000, actual.water.getFluidAmount());
		assertSame(AMFluids.growPymParticles, actual.growPymParticles.getFluid().getFluid());
		assertEquals(8, actual.growPymParticles.getFluidAmount());
	}

	@Test
	public void savedProducerIsMadeAgainTheSame() {
		TileEntityPymParticleProducer producer = working();
		NBTTagCompound nbt = new NBTTagCompound();
		producer.func_145841_b(nbt);
		TileEntityPymParticleProducer loaded = (TileEntityPymParticleProducer) TileEntity.func_145827_c(nbt);
		assertEquals(POS, loaded.func_174877_v());
		assertSameData(producer, loaded);
	}

	/**
	 * The client producer sits in a remote world, and the network manager argument is null here.
	 */
	@Test
	public void descriptionPacketGivesTheClientTheSameData() {
		TileEntityPymParticleProducer producer = working();
		TileEntityPymParticleProducer client = place(new World(true));
		client.onDataPacket(null, (S35PacketUpdateTileEntity) producer.func_145844_m());
		assertSameData(producer, client);
	}

	/**
	 * With 300 of 1000 held there is room for 700, so the result is min(700, tank): 500 with 500
	 * in the tank and 700 with 1000. hasEnoughAmount passes at exactly 1000 and fails at 1001.
	 */
	@Test
	public void possibleFluidAmountIsTheSmallerOfRoomAndTank() {
		TileEntityPymParticleProducer producer = place(new World(false));
		IPymParticleContainer container = (IPymParticleContainer) AMItems.pymTank;
		ItemStack stack = pymTank(SHRINK, 300);
		producer.fillShrinkPymParticles(500);
		assertEquals(500, producer.getPossibleFluidAmount(producer.shrinkPymParticles, container, stack, SHRINK));
		producer.fillShrinkPymParticles(500);
		assertEquals(700, producer.getPossibleFluidAmount(producer.shrinkPymParticles, container, stack, SHRINK));
		assertTrue(producer.hasEnoughAmount(producer.shrinkPymParticles, 1000));
		assertFalse(producer.hasEnoughAmount(producer.shrinkPymParticles, 1001));
	}
}
