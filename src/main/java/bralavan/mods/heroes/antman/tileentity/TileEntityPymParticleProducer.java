/*
 * Runs a furnace-style machine block that turns three ingredient stacks plus water into shrink or
 * grow Pym particle fluid, burning fuel from slot 4 as it works. Each tick, func_73660_a first
 * pours filled water containers from slot 0 into the water tank and moves one unit of particles
 * between the particle tanks and the container items in slots 5 to 8. Then, when the world's
 * field_72995_K is false, it runs the fuel and cook-time loop, which calls canSmelt and smeltItem.
 * Three FluidTanks hold water and the two particle kinds; the IFluidHandler methods reach them by
 * face, and item automation goes through SidedInvWrapper handlers built on func_180463_a. Slots,
 * counters and tanks are saved by writeCustomToNBT and restored by readCustomFromNBT, which also
 * carry the update packet.
 */
package bralavan.mods.heroes.antman.tileentity;

import bralavan.mods.heroes.antman.blocks.BlockPymParticleProducer;
import bralavan.mods.heroes.antman.fluids.AMFluids;
import bralavan.mods.heroes.antman.util.IPymParticleContainer;
import bralavan.mods.heroes.antman.util.IPymParticleContainer.PymParticleVersion;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerFurnace;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.inventory.SlotFurnaceFuel;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.ITickable;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IInteractionObject;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.wrapper.SidedInvWrapper;

/**
 * Slot roles follow from func_73660_a, canSmelt and smeltItem: 0 is a water container to pour, 1
 * to 3 are ingredients and 4 is fuel. Slot 5 is a container to fill with shrink particles and 6 a
 * container to empty of them. Slot 7 is a container to empty of grow particles and 8 a container
 * to fill with them.
 */
public class TileEntityPymParticleProducer extends TileEntity implements ITickable, ISidedInventory, IFluidHandler, IInteractionObject {

	/**
	 * Through func_180463_a, the top reaches the water input, the three ingredients and particle
	 * source slots 6 and 7. The bottom reaches fuel and the two slots that receive particles, and
	 * every horizontal face reaches fuel only.
	 */
	private static final int[] slotsTop = new int[] { 0, 1, 2, 3, 6, 7 };
	private static final int[] slotsBottom = new int[] { 4, 5, 8 };
	private static final int[] slotsSides = new int[] { 4 };
	/**
	 * Used only when the array is first built; readCustomFromNBT reallocates at the current array
	 * length through func_70302_i_.
	 */
	private int slotAmount = 9;
	private ItemStack[] pppItemStacks = new ItemStack[slotAmount];
	/**
	 * Ticks of fuel left; a positive value means burning, and it is exposed as field 0 by
	 * func_174887_a_.
	 */
	private int producerBurnTime;
	/**
	 * Full burn length of the last fuel lit, exposed as field 1; it is not saved but is recomputed
	 * from slot 4 on load.
	 */
	private int currentItemBurnTime;
	/**
	 * Cook progress in ticks toward totalCookTime; a cycle completes when the two are equal.
	 */
	private int cookTime;
	private int totalCookTime = 200;

	/**
	 * Shared by all three tanks and by the headroom check in canSmelt. The tanks read it only in
	 * the constructor, so changing it later alters canSmelt but not the tanks.
	 */
	public int capacity = 5000;
	public FluidTank water;
	public FluidTank shrinkPymParticles;
	public FluidTank growPymParticles;

	/**
	 * Units moved per tick between a particle tank and the container item in each of slots 5 to 8.
	 */
	public int fluidPerTick = 1;
	public int amountPerBucket = 1000;
	/**
	 * Water drained and particles produced by each completed cycle; canSmelt needs this much water
	 * and this much free room in the target tank.
	 */
	public int requiredAmount = 500;

	/**
	 * Builds three empty tanks, each bound to its own fluid and sized by capacity.
	 */
	public TileEntityPymParticleProducer() {
		this.water = new FluidTank(FluidRegistry.WATER, 0, capacity);
		this.shrinkPymParticles = new FluidTank(AMFluids.shrinkPymParticles, 0, capacity);
		this.growPymParticles = new FluidTank(AMFluids.growPymParticles, 0, capacity);
	}

	@Override
	public int func_70302_i_() {
		return this.pppItemStacks.length;
	}

	@Override
	public ItemStack func_70301_a(int index) {
		return this.pppItemStacks[index];
	}

	/**
	 * Removes up to count items from a slot. A stack no larger than count is taken whole and the
	 * slot emptied; otherwise count items are split off, e.g. 10 items with count 3 returns 3 and
	 * leaves 7. An empty slot returns null.
	 */
	@Override
	public ItemStack func_70298_a(int index, int count) {
		if (this.pppItemStacks[index] != null) {
			ItemStack itemstack;

			if (this.pppItemStacks[index].field_77994_a <= count) {
				itemstack = this.pppItemStacks[index];
				this.pppItemStacks[index] = null;
				return itemstack;
			} else {
				itemstack = this.pppItemStacks[index].func_77979_a(count);

				if (this.pppItemStacks[index].field_77994_a == 0) {
					this.pppItemStacks[index] = null;
				}

				return itemstack;
			}
		} else {
			return null;
		}
	}

	/**
	 * Takes the whole stack out of a slot and leaves it empty, returning null when the slot was
	 * already empty.
	 */
	@Override
	public ItemStack func_70304_b(int index) {
		if (this.pppItemStacks[index] != null) {
			ItemStack itemstack = this.pppItemStacks[index];
			this.pppItemStacks[index] = null;
			return itemstack;
		} else {
			return null;
		}
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		// sameStack is true only when the new stack matches the old one in item and tags. Only a
		// change in slot 0 resets cook progress.
		boolean sameStack = stack != null && stack.func_77969_a(this.pppItemStacks[index]) && ItemStack.func_77970_a(stack, this.pppItemStacks[index]);
		this.pppItemStacks[index] = stack;

		// Caps the stored stack at the 64 from func_70297_j_; this changes the caller's object
		// itself, since that object is the one stored.
		if (stack != null && stack.field_77994_a > this.func_70297_j_()) {
			stack.field_77994_a = this.func_70297_j_();
		}

		// The water pour in func_73660_a writes the drained container back through this method, so
		// when the drained container differs from the filled one, pouring also resets cookTime to
		// 0 and totalCookTime to getCookTime's 200.
		if (index == 0 && !sameStack) {
			this.totalCookTime = getCookTime(stack);
			this.cookTime = 0;
			this.func_70296_d();
		}
	}

	@Override
	public String func_70005_c_() {
		return "container.pymParticleProducer";
	}

	@Override
	public boolean func_145818_k_() {
		return false;
	}

	/**
	 * Saves the base tile entity data first, then slots, counters and tanks through
	 * writeCustomToNBT; func_145839_a reads them back in the same order.
	 */
	@Override
	public void func_145841_b(NBTTagCompound compound) {
		super.func_145841_b(compound);
		writeCustomToNBT(compound);
	}

	@Override
	public void func_145839_a(NBTTagCompound compound) {
		super.func_145839_a(compound);
		readCustomFromNBT(compound);
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	public boolean isBurning() {
		return this.producerBurnTime > 0;
	}

	/**
	 * Reads field 0 of any IInventory through func_174887_a_; for this class that field is
	 * producerBurnTime.
	 */
	@SideOnly(Side.CLIENT)
	public static boolean isBurning(IInventory inventory) {
		return inventory.func_174887_a_(0) > 0;
	}

	/**
	 * The water test only checks that the tank object exists, not that it holds water; canSmelt
	 * checks the amount separately.
	 */
	public boolean areInputSlotsOccupied() {
		return this.pppItemStacks[1] != null && this.pppItemStacks[2] != null && this.pppItemStacks[3] != null && this.water != null;
	}

	public boolean hasEnoughAmount(FluidTank tank, int amount) {
		return tank.getFluidAmount() >= amount;
	}

	/**
	 * Returns the smaller of the container's free room for the version and the tank's amount. A
	 * container holding 800 of 1000 gives 150 with 150 in the tank and 200 with 500 in it; a full
	 * container gives 0.
	 */
	public int getPossibleFluidAmount(FluidTank tank, IPymParticleContainer container, ItemStack stack, PymParticleVersion version) {
		int amount = container.getMaxPymParticles(version, stack) - container.getPymParticles(version, stack);
		if (amount < tank.getFluidAmount())
			return amount;
		return tank.getFluidAmount();
	}

	@Override
	public void func_73660_a() {
		// Captured before this tick's fuel use, so the block state changes only when burning
		// starts or stops.
		boolean wasBurning = this.isBurning();
		boolean needsUpdate = false;

		// Any filled registered container is accepted in slot 0, but only water is poured, and
		// only while the tank has room for all of it.
		if (pppItemStacks[0] != null && FluidContainerRegistry.isContainer(pppItemStacks[0]) && FluidContainerRegistry.isFilledContainer(pppItemStacks[0])) {
			FluidStack stack = FluidContainerRegistry.getFluidForFilledItem(pppItemStacks[0]);

			if (stack.getFluid() == FluidRegistry.WATER) {
				// With capacity 5000 and a 1000-unit container, pouring happens only while the
				// tank holds 4000 or less, so the full amount always fits.
				if (water.getFluidAmount() <= water.getCapacity() - stack.amount) {
					water.fill(stack, true);
					this.func_70299_a(0, FluidContainerRegistry.drainFluidContainer(pppItemStacks[0]));
				}
			}
		}

		// Slots 5 and 8 take particles from their tank into the item, and slots 6 and 7 return
		// particles from the item to the tank, fluidPerTick each per tick. A transfer happens only
		// when the item accepts the change and the tank has the amount or the room. These
		// transfers and the pour run whatever field_72995_K holds.
		if (pppItemStacks[5] != null && pppItemStacks[5].func_77973_b() instanceof IPymParticleContainer) {
			IPymParticleContainer pymTank = (IPymParticleContainer) pppItemStacks[5].func_77973_b();
			if (pymTank.canAddPymParticles(PymParticleVersion.SHRINK, pppItemStacks[5], fluidPerTick)) {
				if (shrinkPymParticles.getFluidAmount() >= fluidPerTick) {
					pymTank.addPymParticles(PymParticleVersion.SHRINK, pppItemStacks[5], fluidPerTick, false);
					shrinkPymParticles.drain(fluidPerTick, true);
				}
			}
		}

		if (pppItemStacks[6] != null && pppItemStacks[6].func_77973_b() instanceof IPymParticleContainer) {
			IPymParticleContainer pymTank = (IPymParticleContainer) pppItemStacks[6].func_77973_b();
			if (pymTank.canRemovePymParticles(PymParticleVersion.SHRINK, pppItemStacks[6], fluidPerTick)) {
				if (shrinkPymParticles.getFluidAmount() <= shrinkPymParticles.getCapacity() - fluidPerTick) {
					pymTank.removePymParticles(PymParticleVersion.SHRINK, pppItemStacks[6], fluidPerTick, false);
					shrinkPymParticles.fill(new FluidStack(AMFluids.shrinkPymParticles, fluidPerTick), true);
				}
			}
		}

		if (pppItemStacks[8] != null && pppItemStacks[8].func_77973_b() instanceof IPymParticleContainer) {
			IPymParticleContainer pymTank = (IPymParticleContainer) pppItemStacks[8].func_77973_b();
			if (pymTank.canAddPymParticles(PymParticleVersion.GROW, pppItemStacks[8], fluidPerTick)) {
				if (growPymParticles.getFluidAmount() >= fluidPerTick) {
					pymTank.addPymParticles(PymParticleVersion.GROW, pppItemStacks[8], fluidPerTick, false);
					growPymParticles.drain(fluidPerTick, true);
				}
			}
		}

		if (pppItemStacks[7] != null && pppItemStacks[7].func_77973_b() instanceof IPymParticleContainer) {
			IPymParticleContainer pymTank = (IPymParticleContainer) pppItemStacks[7].func_77973_b();
			if (pymTank.canRemovePymParticles(PymParticleVersion.GROW, pppItemStacks[7], fluidPerTick)) {
				if (growPymParticles.getFluidAmount() <= growPymParticles.getCapacity() - fluidPerTick) {
					pymTank.removePymParticles(PymParticleVersion.GROW, pppItemStacks[7], fluidPerTick, false);
					growPymParticles.fill(new FluidStack(AMFluids.growPymParticles, fluidPerTick), true);
				}
			}
		}

		// Fuel counts down once per tick; reaching 0 here lets the block below light the next fuel
		// item in the same tick if a recipe is ready.
		if (this.isBurning()) {
			--this.producerBurnTime;
		}

		// Fuel use, cooking, item consumption and block state changes happen only inside this
		// check.
		if (!this.field_145850_b.field_72995_K) {
			// && binds tighter than ||, so this means: already burning, or fuel present and all
			// three ingredient slots occupied.
			if (this.isBurning() || this.pppItemStacks[4] != null && areInputSlotsOccupied()) {
				if (!this.isBurning() && this.canSmelt())
				{
					// Sets both counters to the fuel's burn time; an item with no burn time gives
					// 0, so isBurning stays false and nothing is consumed.
					this.currentItemBurnTime = this.producerBurnTime = getItemBurnTime(this.pppItemStacks[4]);

					if (this.isBurning())
					{
						needsUpdate = true;

						if (this.pppItemStacks[4] != null)
						{
							// One fuel item is used per lighting; an emptied stack is replaced by
							// what getContainerItem returns, which may be null.
							--this.pppItemStacks[4].field_77994_a;

							if (this.pppItemStacks[4].field_77994_a == 0)
							{
								this.pppItemStacks[4] = this.pppItemStacks[4].func_77973_b().getContainerItem(this.pppItemStacks[4]);
							}
						}
					}
				}

				if (this.isBurning() && this.canSmelt())
				{
					++this.cookTime;

					// Exact equality: with the default 200, a cycle completes on the 200th burning
					// tick with a valid recipe. Progress and target reset before smeltItem runs.
					if (this.cookTime == this.totalCookTime)
					{
						this.cookTime = 0;
						this.totalCookTime = 200;
						this.smeltItem();
						needsUpdate = true;
					}
				}
				else
				{
					// Losing fuel or a valid recipe while in this branch drops progress to 0 at
					// once.
					this.cookTime = 0;
				}
			}
			else if (!this.isBurning() && this.cookTime > 0)
			{
				// With no fuel and missing inputs, progress decays by 2 per tick, clamped between
				// 0 and totalCookTime, e.g. 5, 3, 1, 0.
				this.cookTime = MathHelper.func_76125_a(this.cookTime - 2, 0, this.totalCookTime);
			}

			if (wasBurning != this.isBurning())
			{
				// Only a change between burning and not burning updates the block through
				// BlockPymParticleProducer.setState.
				needsUpdate = true;
				BlockPymParticleProducer.setState(this.isBurning(), this.field_145850_b, this.field_174879_c);
			}
		}

		// func_70296_d runs at most once per tick, after a fuel lighting, a completed cycle or a
		// burning change.
		if (needsUpdate)
		{
			this.func_70296_d();
		}
	}

	/**
	 * Always 200 whatever the stack; func_70299_a uses it when slot 0 changes.
	 */
	public int getCookTime(ItemStack stack) {
		return 200;
	}

	/**
	 * Needs all three ingredient slots filled, at least requiredAmount water,
	 * Items.field_151079_bi in slot 3 and Items.field_151114_aO in slot 1. Slot 2 picks the
	 * output: Items.field_151100_aR with damage 15 targets the grow tank, Items.field_151137_ax
	 * the shrink tank, and anything else fails. With capacity 5000 and 500 required, a target tank
	 * at 4500 passes and one at 4501 fails.
	 */
	private boolean canSmelt()
	{
		if (!areInputSlotsOccupied())
		{
			return false;
		}
		else
		{
			if (water.getFluidAmount() >= requiredAmount) {
				if (pppItemStacks[3].func_77973_b() == Items.field_151079_bi && pppItemStacks[1].func_77973_b() == Items.field_151114_aO) {
					if (pppItemStacks[2].func_77973_b() == Items.field_151100_aR && pppItemStacks[2].func_77973_b().getDamage(pppItemStacks[2]) == 15) {
						return growPymParticles.getFluidAmount() <= this.capacity - requiredAmount;
					} else if (pppItemStacks[2].func_77973_b() == Items.field_151137_ax) {
						return shrinkPymParticles.getFluidAmount() <= this.capacity - requiredAmount;
					}
				}
			}
			
			return false;
		}
	}

	/**
	 * Rechecks canSmelt, adds requiredAmount to the tank chosen by slot 2, takes one item from
	 * each of slots 1 to 3 and drains requiredAmount water. The grow branch tests only the item,
	 * since canSmelt has already required damage 15.
	 */
	public void smeltItem()
	{
		if (this.canSmelt())
		{
			if (this.pppItemStacks[2].func_77973_b() == Items.field_151137_ax) {
				fillShrinkPymParticles(requiredAmount);
			} else if (this.pppItemStacks[2].func_77973_b() == Items.field_151100_aR) {
				fillGrowPymParticles(requiredAmount);
			}
			
			// Decrements come after slot 2 has been read for the fill, because a stack of one is
			// cleared just below.
			--this.pppItemStacks[1].field_77994_a;
			--this.pppItemStacks[2].field_77994_a;
			--this.pppItemStacks[3].field_77994_a;

			if (this.pppItemStacks[1].field_77994_a <= 0)
			{
				this.pppItemStacks[1] = null;
			}

			if (this.pppItemStacks[2].field_77994_a <= 0)
			{
				this.pppItemStacks[2] = null;
			}

			if (this.pppItemStacks[3].field_77994_a <= 0)
			{
				this.pppItemStacks[3] = null;
			}

			this.drainWater(requiredAmount);
		}
	}

	/**
	 * Returns burn time in ticks, or 0 for null. Block items are tested first, so a block matching
	 * Blocks.field_150376_bx gets 150 before the material test that gives 300. Named items and
	 * wooden tools, swords and hoes come next, and anything else falls back to
	 * GameRegistry.getFuelValue.
	 */
	public static int getItemBurnTime(ItemStack stack)
	{
		if (stack == null)
		{
			return 0;
		}
		else
		{
			Item item = stack.func_77973_b();

			// Items whose block is Blocks.field_150350_a skip the block tests and fall through to
			// the item checks.
			if (item instanceof ItemBlock && Block.func_149634_a(item) != Blocks.field_150350_a)
			{
				Block block = Block.func_149634_a(item);

				if (block == Blocks.field_150376_bx)
				{
					return 150;
				}

				if (block.func_149688_o() == Material.field_151575_d)
				{
					return 300;
				}

				if (block == Blocks.field_150402_ci)
				{
					return 16000;
				}
			}

			// Tool, sword and hoe materials are matched by comparing their name to the string
			// WOOD.
			if (item instanceof ItemTool && ((ItemTool)item).func_77861_e().equals("WOOD")) return 200;
			if (item instanceof ItemSword && ((ItemSword)item).func_150932_j().equals("WOOD")) return 200;
			if (item instanceof ItemHoe && ((ItemHoe)item).func_77842_f().equals("WOOD")) return 200;
			if (item == Items.field_151055_y) return 100;
			if (item == Items.field_151044_h) return 1600;
			if (item == Items.field_151129_at) return 20000;
			if (item == Item.func_150898_a(Blocks.field_150345_g)) return 100;
			if (item == Items.field_151072_bj) return 2400;
			return GameRegistry.getFuelValue(stack);
		}
	}

	/**
	 * A stack counts as fuel only with positive burn time; null gives 0 and so false.
	 */
	public static boolean isItemFuel(ItemStack stack)
	{
		return getItemBurnTime(stack) > 0;
	}

	/**
	 * Usable only while the world still holds this exact object at its position and the player's
	 * func_70092_e value to the block centre, offset by 0.5 on each axis, is at most 64.0.
	 */
	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return this.field_145850_b.func_175625_s(this.field_174879_c) != this ? false : player.func_70092_e(this.field_174879_c.func_177958_n() + 0.5D, this.field_174879_c.func_177956_o() + 0.5D, this.field_174879_c.func_177952_p() + 0.5D) <= 64.0D;
	}

	@Override
	public void func_174889_b(EntityPlayer player) {
	}

	@Override
	public void func_174886_c(EntityPlayer player) {
	}

	@Override
	public boolean func_94041_b(int index, ItemStack stack) {
		// Sided insertion goes through this, so automation puts into fuel slot 4 only items passing
		// isItemFuel or the SlotFurnaceFuel check.
		return index != 4 || isItemFuel(stack) || SlotFurnaceFuel.func_178173_c_(stack);
	}

	@Override
	public int[] func_180463_a(EnumFacing side) {
		return side == EnumFacing.DOWN ? slotsBottom : (side == EnumFacing.UP ? slotsTop : slotsSides);
	}

	/**
	 * The face is ignored here; which slots a face may use comes from func_180463_a, and the item
	 * test from func_94041_b.
	 */
	@Override
	public boolean func_180462_a(int index, ItemStack itemStackIn, EnumFacing direction) {
		return this.func_94041_b(index, itemStackIn);
	}

	@Override
	public boolean func_180461_b(int index, ItemStack stack, EnumFacing direction)
	{
		// From below, fuel slot 4 gives out only two specific items. Every other slot and face
		// allows extraction.
		if (direction == EnumFacing.DOWN && index == 4)
		{
			Item item = stack.func_77973_b();

			if (item != Items.field_151131_as && item != Items.field_151133_ar)
			{
				return false;
			}
		}

		return true;
	}

	public String getGuiID() {
		return "antman:pymParticleProducer";
	}

	public Container createContainer(InventoryPlayer playerInventory, EntityPlayer playerIn) {
		return new ContainerFurnace(playerInventory, this);
	}

	/**
	 * Ids 0 to 3 map to burn time, current fuel burn length, cook progress and cook target; other
	 * ids read as 0 and are ignored by func_174885_b. func_174890_g reports this count of 4.
	 */
	@Override
	public int func_174887_a_(int id) {
		switch (id) {
		case 0:
			return this.producerBurnTime;
		case 1:
			return this.currentItemBurnTime;
		case 2:
			return this.cookTime;
		case 3:
			return this.totalCookTime;
		default:
			return 0;
		}
	}

	@Override
	public void func_174885_b(int id, int value) {
		switch (id) {
		case 0:
			this.producerBurnTime = value;
			break;
		case 1:
			this.currentItemBurnTime = value;
			break;
		case 2:
			this.cookTime = value;
			break;
		case 3:
			this.totalCookTime = value;
		}
	}

	@Override
	public int func_174890_g() {
		return 4;
	}

	/**
	 * Empties every slot but leaves tanks and counters as they are.
	 */
	@Override
	public void func_174888_l() {
		for (int i = 0; i < this.pppItemStacks.length; i++) {
			this.pppItemStacks[i] = null;
		}
	}

	/**
	 * One wrapper per face group; getCapability returns the WEST wrapper for every horizontal
	 * face, which works because func_180463_a gives them all the same slots.
	 */
	IItemHandler handlerTop = new SidedInvWrapper(this, EnumFacing.UP);
	IItemHandler handlerBottom = new SidedInvWrapper(this, EnumFacing.DOWN);
	IItemHandler handlerSide = new SidedInvWrapper(this, EnumFacing.WEST);

	/**
	 * Any non-null face gets the item handler for its face group; a null face and all other
	 * capabilities go to the superclass.
	 */
	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		if (facing != null && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
			if (facing == EnumFacing.DOWN)
				return (T) handlerBottom;
			else if (facing == EnumFacing.UP)
				return (T) handlerTop;
			else
				return (T) handlerSide;
		}
		return super.getCapability(capability, facing);
	}

	/**
	 * Matches getCapability: the item handler is reported for any non-null face.
	 */
	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		return facing != null && capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY || super.hasCapability(capability, facing);
	}

	/**
	 * Each fill and drain helper changes its tank and then calls func_175689_h on the world with
	 * this block's position; smeltItem uses the particle fills and drainWater.
	 */
	public void fillWater(int amount) {
		water.fill(new FluidStack(FluidRegistry.WATER, amount), true);
		field_145850_b.func_175689_h(func_174877_v());
	}

	public void fillShrinkPymParticles(int amount) {
		shrinkPymParticles.fill(new FluidStack(AMFluids.shrinkPymParticles, amount), true);
		field_145850_b.func_175689_h(func_174877_v());
	}

	public void fillGrowPymParticles(int amount) {
		growPymParticles.fill(new FluidStack(AMFluids.growPymParticles, amount), true);
		field_145850_b.func_175689_h(func_174877_v());
	}

	public void drainWater(int amount) {
		water.drain(amount, true);
		field_145850_b.func_175689_h(func_174877_v());
	}

	public void drainShrinkPymParticles(int amount) {
		shrinkPymParticles.drain(amount, true);
		field_145850_b.func_175689_h(func_174877_v());
	}

	public void drainGrowPymParticles(int amount) {
		growPymParticles.drain(amount, true);
		field_145850_b.func_175689_h(func_174877_v());
	}

	@Override
	public IChatComponent func_145748_c_() {
		return new ChatComponentText("ppp");
	}

	/**
	 * Loads the slots, counters and tanks written by func_145844_m from the packet tag, then calls
	 * func_175704_b over this single position.
	 */
	@Override
	public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt) {
		readCustomFromNBT(pkt.func_148857_g());
		field_145850_b.func_175704_b(func_174877_v(), func_174877_v());
	}

	/**
	 * Packs the same data as the saved NBT, through writeCustomToNBT, into an
	 * S35PacketUpdateTileEntity for this position with type 1.
	 */
	@Override
	public Packet func_145844_m() {
		NBTTagCompound tag = new NBTTagCompound();
		writeCustomToNBT(tag);
		return new S35PacketUpdateTileEntity(func_174877_v(), 1, tag);
	}

	// Shrink particles on north/south, grow particles on east/west, water on top/bottom
	@Override
	public boolean canDrain(EnumFacing facing, Fluid fluid) {
		if (fluid == AMFluids.shrinkPymParticles) {
			return facing == EnumFacing.NORTH || facing == EnumFacing.SOUTH;
		} else if (fluid == AMFluids.growPymParticles) {
			return facing == EnumFacing.EAST || facing == EnumFacing.WEST;
		} else if (fluid == FluidRegistry.WATER) {
			return facing == EnumFacing.DOWN || facing == EnumFacing.UP;
		}

		return false;
	}

	/**
	 * Mirrors canDrain, so each face pair both fills and drains the same single fluid.
	 */
	@Override
	public boolean canFill(EnumFacing facing, Fluid fluid) {
		if (fluid == AMFluids.shrinkPymParticles) {
			return facing == EnumFacing.NORTH || facing == EnumFacing.SOUTH;
		} else if (fluid == AMFluids.growPymParticles) {
			return facing == EnumFacing.EAST || facing == EnumFacing.WEST;
		} else if (fluid == FluidRegistry.WATER) {
			return facing == EnumFacing.DOWN || facing == EnumFacing.UP;
		}

		return false;
	}

	/**
	 * The fluid type is checked through canDrain for the face, so asking NORTH for water returns
	 * null; the amount is then drained by the face-based overload. func_175689_h runs even when
	 * nothing is drained.
	 */
	@Override
	public FluidStack drain(EnumFacing facing, FluidStack fluid, boolean doDrain) {
		field_145850_b.func_175689_h(func_174877_v());

		if (!this.canDrain(facing, fluid.getFluid()))
			return null;
		return this.drain(facing, fluid.amount, doDrain);
	}

	/**
	 * Picks the tank by face alone, with no fluid check; a null face returns null.
	 */
	@Override
	public FluidStack drain(EnumFacing facing, int amount, boolean doDrain) {
		field_145850_b.func_175689_h(func_174877_v());

		if (facing == EnumFacing.NORTH || facing == EnumFacing.SOUTH) {
			return shrinkPymParticles.drain(amount, doDrain);
		} else if (facing == EnumFacing.EAST || facing == EnumFacing.WEST) {
			return growPymParticles.drain(amount, doDrain);
		} else if (facing == EnumFacing.UP || facing == EnumFacing.DOWN) {
			return water.drain(amount, doDrain);
		}

		return null;
	}

	/**
	 * Fills only when canFill accepts the fluid for that face, then routes to that face's tank; a
	 * refused fill reports 0. Unlike drain, this does not call func_175689_h.
	 */
	@Override
	public int fill(EnumFacing facing, FluidStack fluid, boolean doFill) {
		if (this.canFill(facing, fluid.getFluid())) {
			if (facing == EnumFacing.NORTH || facing == EnumFacing.SOUTH) {
				return shrinkPymParticles.fill(fluid, doFill);
			} else if (facing == EnumFacing.EAST || facing == EnumFacing.WEST) {
				return growPymParticles.fill(fluid, doFill);
			} else if (facing == EnumFacing.UP || facing == EnumFacing.DOWN) {
				return water.fill(fluid, doFill);
			}
		}

		return 0;
	}

	/**
	 * Ignores the face and always lists water, shrink and grow, in that order.
	 */
	@Override
	public FluidTankInfo[] getTankInfo(EnumFacing from) {
		return new FluidTankInfo[] { new FluidTankInfo(water), new FluidTankInfo(shrinkPymParticles), new FluidTankInfo(growPymParticles) };
	}

	/**
	 * Rebuilds the slot array at its current length, so slots missing from the tag end up empty
	 * and out-of-range Slot bytes are skipped. currentItemBurnTime is recomputed from slot 4's
	 * fuel, and a tank whose key is absent keeps its current contents.
	 */
	public void readCustomFromNBT(NBTTagCompound compound) {
		NBTTagList tagList = compound.func_150295_c("Items", 10);
		this.pppItemStacks = new ItemStack[this.func_70302_i_()];

		for (int i = 0; i < tagList.func_74745_c(); ++i) {
			NBTTagCompound itemCompound = tagList.func_150305_b(i);
			int slot = itemCompound.func_74771_c("Slot");

			if (slot >= 0 && slot < this.pppItemStacks.length) {
				this.pppItemStacks[slot] = ItemStack.func_77949_a(itemCompound);
			}
		}

		this.producerBurnTime = compound.func_74762_e("BurnTime");
		this.cookTime = compound.func_74762_e("CookTime");
		this.totalCookTime = compound.func_74762_e("CookTimeTotal");
		this.currentItemBurnTime = getItemBurnTime(this.pppItemStacks[4]);

		if (compound.func_74764_b("WaterTank"))
			water.readFromNBT(compound.func_74775_l("WaterTank"));
		if (compound.func_74764_b("ShrinkPymParticlesTank"))
			shrinkPymParticles.readFromNBT(compound.func_74775_l("ShrinkPymParticlesTank"));
		if (compound.func_74764_b("GrowPymParticlesTank"))
			growPymParticles.readFromNBT(compound.func_74775_l("GrowPymParticlesTank"));
	}

	/**
	 * Writes counters under BurnTime, CookTime and CookTimeTotal, and each non-empty slot as a
	 * compound in the Items list tagged with its Slot byte. Each tank goes under its own key,
	 * matching what readCustomFromNBT reads.
	 */
	public void writeCustomToNBT(NBTTagCompound compound) {
		compound.func_74768_a("BurnTime", this.producerBurnTime);
		compound.func_74768_a("CookTime", this.cookTime);
		compound.func_74768_a("CookTimeTotal", this.totalCookTime);
		NBTTagList tagList = new NBTTagList();

		for (int i = 0; i < this.pppItemStacks.length; ++i) {
			if (this.pppItemStacks[i] != null) {
				NBTTagCompound itemCompound = new NBTTagCompound();
				itemCompound.func_74774_a("Slot", (byte) i);
				this.pppItemStacks[i].func_77955_b(itemCompound);
				tagList.func_74742_a(itemCompound);
			}
		}

		compound.func_74782_a("Items", tagList);

		if (water != null) {
			NBTTagCompound waterCompound = new NBTTagCompound();
			water.writeToNBT(waterCompound);
			compound.func_74782_a("WaterTank", waterCompound);
		}

		if (shrinkPymParticles != null) {
			NBTTagCompound shrinkCompound = new NBTTagCompound();
			shrinkPymParticles.writeToNBT(shrinkCompound);
			compound.func_74782_a("ShrinkPymParticlesTank", shrinkCompound);
		}

		if (growPymParticles != null) {
			NBTTagCompound growCompound = new NBTTagCompound();
			growPymParticles.writeToNBT(growCompound);
			compound.func_74782_a("GrowPymParticlesTank", growCompound);
		}
	}
}
