/*
 * Builds the shop's fixed catalogue once, in the constructor. It makes three ShopCategory menus
 * (top level, appearance and food) and one ShopItem array per product group, each filled from
 * parallel price, info, level, name and index arrays with consecutive ids. Names come from the
 * shared ScreenRooms.str table and pictures from sprites that Resources has loaded, so both must
 * be in place before any builder runs. Afterwards callers use the getters and lookups. The id
 * searches walk the item arrays in a fixed order, and three sprite selectors map a menu key, a
 * catalogue key or an item id range to one of the loaded sprites.
 */
package sk.minotra.pow;

import javax.microedition.lcdui.game.Sprite;

import sk.minotra.pow.screen.ScreenRooms;

public class ShopCategoryList {
	
	/**
	 * Top-level menu of six entries filled by setCategory; getSpriteCategory reads it under the
	 * key ID_SHOP_CAT.
	 */
	private ShopCategory[] shopCategory = new ShopCategory[6];
	/**
	 * Appearance submenu of four entries filled by setCategoryPow; getSpriteCategory reads it
	 * under ID_SHOP_CAT_POW.
	 */
	private ShopCategory[] shopCategoryPow = new ShopCategory[4];
	/**
	 * Food submenu of five entries filled by setCategoryFood; getSpriteCategory reads it under
	 * ID_SHOP_CAT_FOOD.
	 */
	private ShopCategory[] shopCategoryFood = new ShopCategory[5];
	
	private ShopItem[] shopCategoryFoodCandies = new ShopItem[8];
	/**
	 * Each item array that the id lookups search is sized to exactly the count its builder's loop
	 * writes. Because of that, searchItem and searchIndexFromCategory never meet a null slot in
	 * them.
	 */
	private ShopItem[] shopBreakfastFastfood = new ShopItem[8];
	private ShopItem[] shopCoffeeTea = new ShopItem[12];
	private ShopItem[] shopFruitVegetable = new ShopItem[10];
	private ShopItem[] shopDesert = new ShopItem[10];
	private ShopItem[] shopCandy= new ShopItem[8];
	
	/**
	 * Each plain array and its Icon twin share prices, levels and names but use separate id
	 * ranges, for outfits 400-410 versus 250-260. Those ranges are what getSpriteByID uses to
	 * choose between the plain and the icon sprite sheet.
	 */
	private ShopItem[] shopOutfit = new ShopItem[11];
	private ShopItem[] shopOutfitIcon = new ShopItem[11];
	private ShopItem[] shopHat= new ShopItem[20];
	private ShopItem[] shopHatIcon= new ShopItem[20];
	private ShopItem[] shopHair = new ShopItem[20];
	private ShopItem[] shopHairIcon= new ShopItem[20];
	
	private ShopItem[] shopMostache= new ShopItem[8];
	private ShopItem[] shopMostacheIcon= new ShopItem[8];
	
	private ShopItem[] shopPill = new ShopItem[6];
	private ShopItem[] shopBall = new ShopItem[4];
	private ShopItem[] shopSprinkler = new ShopItem[5];
	private ShopItem[] shopSoap = new ShopItem[5];
	
	/**
	 * The constructor replaces this array with the shared ScreenRooms.str table before any builder
	 * indexes it by a GeneralDefs.TEXT_* constant.
	 */
	private String[] 	strings = new String[107];
		
	/**
	 * References taken from Resources.resSprs in the constructor. The same objects also become the
	 * icons of the menu entries, and getSprite and getSpriteByID return them.
	 */
	private Sprite sprFoods,sprDesert, sprCandy,sprDrink,sprFruit ;
	private Sprite sprOutfit, sprOutfitIcon, sprHat, sprHatIcon, sprHair, sprHairIcon;
	private Sprite sprMostache, sprMostacheIcon, sprPill, sprBall, sprSoap, sprSprinkler;		
	
	/**
	 * Values 0 to 5. The last ShopItem constructor argument in every builder below (the index
	 * arrays) falls in this same range.
	 */
	static final byte ID_FOOD = 0;
	static final byte ID_HEALTH = 1;
	static final byte ID_MOOD = 2;
	static final byte ID_ENERGY = 3;
	static final byte ID_EXPERIENCE = 4;
	static final byte ID_NOTHING = 5;
	

	/**
	 * Keys for getSprite and getSpriteCategory. Each method handles only its own subset of these
	 * keys and returns null for the rest.
	 */
	private static final byte ID_SHOP_CAT_POW = 1;
	private static final byte ID_SHOP_CAT_FOOD = 2; 
	private static final byte ID_SHOP_CAT_SOAPS = 14; 
	private static final byte ID_SHOP_CAT_PILLS = 15; 
	
	private static final byte ID_SHOP_CAT_BALLS = 16; 
	private static final byte ID_SHOP_CAT_SHOWER = 17; 
	private static final byte ID_SHOP_CAT_POW_OUTF_ICON = 18;
	private static final byte ID_SHOP_CAT_POW_HAT = 19;
	private static final byte ID_SHOP_CAT_POW_HAT_ICON = 20;
	private static final byte ID_SHOP_CAT_POW_HAIR = 21;
	private static final byte ID_SHOP_CAT_POW_HAIR_ICON = 22;
	private static final byte ID_SHOP_CAT_POW_MOSTACHE = 23;
	private static final byte ID_SHOP_CAT_POW_MOSTACHE_ICON = 24;
	
	private static final byte ID_SHOP_CAT = 0;
	private static final byte ID_SHOP_CAT_POW_OUTF = 3;
	private static final byte ID_SHOP_CAT_FOOD_DRINK = 4;
	private static final byte ID_SHOP_CAT_FOOD_CANDY = 5;
	private static final byte ID_SHOP_CAT_FOOD_DESERT = 6;
	private static final byte ID_SHOP_CAT_FOOD_FOOD = 7;
	private static final byte ID_SHOP_CAT_FOOD_FRUIT_VEGETABLES = 8;
		
	static final byte ID_BEDROOM = 0;
	static final byte ID_KITCHEN = 1;
	static final byte ID_BATHROOM = 4;
	static final byte ID_GAMEROOM = 2;
	static final byte ID_LABORATORY = 3;
	
			
	
	/**
	 * The steps run in a fixed order: the string table first, then sprite loading and lookup, then
	 * the builders. Each builder reads strings[...], and the menu builders also read the spr*
	 * fields, so running the builders earlier would leave their names or icons null. Every builder
	 * is passed 0 for where, and none of them reads it.
	 */
	public ShopCategoryList(){
		
		strings = ScreenRooms.str;
		// The sprites must be loaded before resSprs is indexed below. SPR_ENERGY is loaded here
		// too but is kept in no field of this class.
		Resources.loadSprites(new int[] {Resources.SPR_ENERGY, Resources.SPR_BREAKFAST_FASTFOOD,
				Resources.SPR_DESERT, Resources.SPR_FRUIT_VEGETABLE, Resources.SPR_COFFEE_TEA,
				Resources.SPR_CANDY, Resources.SPR_OUTFIT, Resources.SPR_OUTFIT_ICON,
				Resources.SPR_HAT, Resources.SPR_HAT_ICON, Resources.SPR_HAIR,
				Resources.SPR_HAIR_ICON, Resources.SPR_MOSTACHE, Resources.SPR_MOSTACHE_ICON,
				Resources.SPR_PILLS, Resources.SPR_BALLS, Resources.SPR_SOAP,
				Resources.SPR_SPRINKLER});
		
		sprFoods = Resources.resSprs[Resources.SPR_BREAKFAST_FASTFOOD];
		sprDesert = Resources.resSprs[Resources.SPR_DESERT] ;
		sprCandy = Resources.resSprs[Resources.SPR_CANDY];
		sprDrink = Resources.resSprs[Resources.SPR_COFFEE_TEA];
		sprFruit = Resources.resSprs[Resources.SPR_FRUIT_VEGETABLE];
		sprOutfit = Resources.resSprs[Resources.SPR_OUTFIT];
		sprOutfitIcon = Resources.resSprs[Resources.SPR_OUTFIT_ICON];
		sprHat = Resources.resSprs[Resources.SPR_HAT];
		sprHatIcon = Resources.resSprs[Resources.SPR_HAT_ICON];
		sprHair = Resources.resSprs[Resources.SPR_HAIR];
		sprHairIcon = Resources.resSprs[Resources.SPR_HAIR_ICON];
		sprMostache = Resources.resSprs[Resources.SPR_MOSTACHE];
		sprMostacheIcon = Resources.resSprs[Resources.SPR_MOSTACHE_ICON];
		sprPill = Resources.resSprs[Resources.SPR_PILLS];
		sprBall = Resources.resSprs[Resources.SPR_BALLS];
		sprSoap = Resources.resSprs[Resources.SPR_SOAP];
		sprSprinkler = Resources.resSprs[Resources.SPR_SPRINKLER];		
		
		// Menus first, then item arrays. No builder reads another builder's output, so the order
		// among these calls does not change the result.
		setCategory(0);
		setCategoryPow(0);
		setCategoryFood(0);
		setCategorySoap(0);
		
		setShopCategoryFoods(0);
		setShopCategoryDrinks(0);
		setShopCategoryFruitVegetable(0);
		setShopCategoryDesert(0);
		setShopCategoryCandy(0);
		
		setShopCategoryOutfit(0);
		setShopCategoryOutfitIcon(0);
		setShopCategoryHat(0);
		setShopCategoryHatIcon(0);
		setShopCategoryHair(0);
		setShopCategoryHairIcon(0);
		
		setShopCategoryMostache(0);
		setShopCategoryMostacheIcon(0);
		
		setShopCategoryPill(0);
		setShopCategoryBall(0);
		setShopCategorySprinkler(0);
		
	}

	
	/**
	 * Category ids are 10-13. names and icons must stay as long as the loop bound.
	 */
	private void setCategoryPow(int where){

		// Ids are consecutive from ID_CATEGORY_OUTFITS, one per loop pass, so entry i gets that id
		// plus i.
		int id = GeneralDefs.ID_CATEGORY_OUTFITS; 
		String[] names = {strings[GeneralDefs.TEXT_OUTFITS], strings[GeneralDefs.TEXT_HATS],
				strings[GeneralDefs.TEXT_HAIR_OR_HAIRS], strings[GeneralDefs.TEXT_MOUSTACHE]};
		Sprite[] icons = {sprOutfitIcon,sprHatIcon,sprHairIcon,sprMostacheIcon};
		
		for (int i=0;i<4;i++){
			// Every menu entry built in this class gets null as the third ShopCategory argument.
			shopCategoryPow[i] = new ShopCategory(id,names[i],null,icons[i]);	
			
			// Writes each name to standard output as its entry is created.
			System.out.println("meno: " + names[i]);
			id++;
		}		
		
	}
	
	/**
	 * Category ids are 20-24, with one icon sprite per entry of names.
	 */
	private void setCategoryFood(int where){
	
		// Entries are in the order food, drinks, candies, desserts, fruit and vegetables, with ids
		// consecutive from ID_CATEGORY_FOODS. Names and icons are paired by position, so
		// reordering one array without the other puts a label next to the wrong picture.
		int id = GeneralDefs.ID_CATEGORY_FOODS;
		
		String[] names = {strings[GeneralDefs.TEXT_FOOD], strings[GeneralDefs.TEXT_DRINKS],
				strings[GeneralDefs.TEXT_CANDIES], strings[GeneralDefs.TEXT_DESSERTS],
				strings[GeneralDefs.TEXT_FRUITS_AND_VEGETABLES]};
		Sprite[] icons = {sprFoods,sprDrink,sprCandy,sprDesert,sprFruit};
		
		for (int i=0;i<5;i++){
			shopCategoryFood[i] = new ShopCategory(id,names[i],null,icons[i]);
			id++;
		}		
		
	}
	
	/**
	 * Builds the six-entry top menu with ids consecutive from GeneralDefs.ID_CATEGORY_POW. The
	 * sixth label is the literal "SOAP", not an entry of strings, so it does not follow the text
	 * table.
	 */
	private void setCategory(int where){
		
		int id = GeneralDefs.ID_CATEGORY_POW;
		
		String[] names = {strings[GeneralDefs.TEXT_OUTFITS], strings[GeneralDefs.TEXT_FOOD],
				strings[GeneralDefs.TEXT_PILLS], strings[GeneralDefs.TEXT_BALLS],
				strings[GeneralDefs.TEXT_SHOWER], "SOAP"};
		Sprite[] icons = {sprOutfitIcon,sprFoods,sprPill,sprBall,sprSprinkler,sprSoap};
		
		for (int i=0;i<6;i++){
			shopCategory[i] = new ShopCategory(id,names[i],null,icons[i]);
			
			System.out.println("names: " + names[i]);
			id++;
		}		
		
	}
	
	/**
	 * Builds five soaps with ids 190-194, all with index 4 and each flagged with setIsMaxOne. Slot
	 * 0 of info, price and levels is never written, so the first soap keeps Java's default 0 for
	 * all three.
	 */
	private void setCategorySoap(int where){
		
		// 190-194 lies inside getSpriteByID's 120-194 band, so every soap resolves to sprSoap.
		int id = 190;		
		
		int[] info = new int[5];
		info[1] = 10;
		info[2] = 10;
		info[3] = 10;
		info[4] = 10;
		
		int[] price = new int[5];
		price[1] = 20;
		price[2] = 20;
		price[3] = 20;
		price[4] = 20;
		
		int[] levels = new int[5];
		levels[1] = 6;
		levels[2] = 12;
		levels[3] = 18;
		levels[4] = 24;
		
		String[] names = {strings[GeneralDefs.TEXT_PURPLE], strings[GeneralDefs.TEXT_YELLOW],
				strings[GeneralDefs.TEXT_PINK], strings[GeneralDefs.TEXT_GREEN],
				strings[GeneralDefs.TEXT_BLUE]};
		int[] index = {4,4,4,4,4};
		
		for (int i=0;i<5;i++){
			shopSoap[i] = new ShopItem(id,i,price[i],info[i],0,levels[i],names[i],index[i]);
			// Soaps, outfits, hats, hair, moustaches, balls and sprinklers all get this flag.
			// Foods, drinks, fruit, desserts, candy and pills do not.
			shopSoap[i].setIsMaxOne(true);
			id++;
		}	
		
	}
	

	/**
	 * Eight items with ids 40-47. The arrays pair by position: for example item 3 (TEXT_SALAD)
	 * gets price 9, info 20 and level 5.
	 */
	private void setShopCategoryFoods(int where){
        
		int id = 40;
				
		int[] price = {8,7,6,9,9,10,8,7};
		int[] info = {22,17,15,20,23,25,19,20};
		
		// levels[0] is never written, so the first item keeps level 0.
		int[] levels = new int[8];
		levels[1] = 1;
		levels[2] = 3;
		levels[3] = 5;
		levels[4] = 11;
		levels[5] = 15;
		levels[6] = 19;
		levels[7] = 21;
		
		String[] names = {strings[GeneralDefs.TEXT_CEREALS], strings[GeneralDefs.TEXT_EGG],
				strings[GeneralDefs.TEXT_WAFFLES], strings[GeneralDefs.TEXT_SALAD],
				strings[GeneralDefs.TEXT_HOTDOG], strings[GeneralDefs.TEXT_FRIES],
				strings[GeneralDefs.TEXT_CHICKEN], strings[GeneralDefs.TEXT_CHIPS]};
		int[] index = {0,0,0,0,0,0,0,0};
		
		for (int i=0;i<8;i++){
			shopBreakfastFastfood[i] = new ShopItem(id,i,price[i],info[i],0,levels[i],names[i],index[i]);
			id++;
		}
        
    }
	
	/**
	 * Twelve items with ids 50-61, the upper part of getSpriteByID's 48-61 band. The levels are
	 * not ascending (item 4 needs 15, item 5 only 6), so item order is not level order.
	 */
	private void setShopCategoryDrinks(int where){
        
		int id = 50;
				
		int[] price = {3,3,4,4,4,3,3,3,3,3,3,3};
		int[] info = {10,10,15,15,15,10,10,10,10,10,10,10};
		
		int[] levels = new int[12];
		levels[1] = 3;
		levels[2] = 5;
		levels[3] = 10;
		levels[4] = 15;
		levels[5] = 6;
		levels[6] = 9;
		levels[7] = 12;
		levels[8] = 7;
		levels[9] = 10;
		levels[10] = 14;
		levels[11] = 21;
		
		String[] names = {strings[GeneralDefs.TEXT_BLACK], strings[GeneralDefs.TEXT_HERBAL],
				strings[GeneralDefs.TEXT_RISTRETTO], strings[GeneralDefs.TEXT_PRESSO],
				strings[GeneralDefs.TEXT_CAPPUCCINO], strings[GeneralDefs.TEXT_GREEN],
				strings[GeneralDefs.TEXT_FRUIT], strings[GeneralDefs.TEXT_DELUXE],
				strings[GeneralDefs.TEXT_COLA], strings[GeneralDefs.TEXT_JUICE],
				strings[GeneralDefs.TEXT_APPLE], strings[GeneralDefs.TEXT_ORANGE]};
		int[] index = {0,0,0,0,0,0,0,0,0,0,0,0};
		
		for (int i=0;i<12;i++){
			shopCoffeeTea[i] = new ShopItem(id,i,price[i],info[i],0,levels[i],names[i],index[i]);
			id++;
		}
        
    }
	
	
	
/**
 * Ten items with ids 110-119, all inside getSpriteByID's 100-119 band that maps to sprFruit.
 * levels[0] keeps its default 0.
 */
private void setShopCategoryFruitVegetable(int where){
        
		int id = 110;
				
		int[] price = {3,3,3,3,4,4,4,4,4,5};
		int[] info = {14,18,14,13,13,13,11,12,15,16};
		
		int[] levels = new int[10];
		levels[1] = 4;
		levels[2] = 8;
		levels[3] = 12;
		levels[4] = 14;
		levels[5] = 16;
		levels[6] = 18;
		levels[7] = 21;
		levels[8] = 24;
		levels[9] = 26;
		
		String[] names = {strings[GeneralDefs.TEXT_APPLE], strings[GeneralDefs.TEXT_BANANA],
				strings[GeneralDefs.TEXT_APPLE], strings[GeneralDefs.TEXT_PEAR],
				strings[GeneralDefs.TEXT_RED_GRAPES], strings[GeneralDefs.TEXT_GRAPES],
				strings[GeneralDefs.TEXT_GARLIC], strings[GeneralDefs.TEXT_CHILLI],
				strings[GeneralDefs.TEXT_TOMATO], strings[GeneralDefs.TEXT_EGGPLANT]};
		
		int[] index = {0,0,0,0,0,0,0,0,0,0};
		
		for (int i=0;i<10;i++){
			shopFruitVegetable[i] = new ShopItem(id,i,price[i],info[i],0,levels[i],names[i],index[i]);
			id++;
		}
        
    }

/**
 * Ten items with ids 90-99, inside the 88-99 band for sprDesert. There are two tiers. Items 0-5
 * cost 10 with info 24, and their levels step by 8 from 4 to 44. Items 6-9 cost 5 with info 11,
 * and their levels step by 10 from 7 to 37.
 */
private void setShopCategoryDesert(int where){
    
	int id = 90;
			
	int[] price = {10,10,10,10,10,10,5,5,5,5};
	int[] info = {24,24,24,24,24,24,11,11,11,11};
	
	int[] levels = {4,12,20,28,36,44,7,17,27,37};
	
	String[] names = {strings[GeneralDefs.TEXT_STRAWBERRY], strings[GeneralDefs.TEXT_CHOCOLATE],
			strings[GeneralDefs.TEXT_LEMON], strings[GeneralDefs.TEXT_SMURFS],
			strings[GeneralDefs.TEXT_CHOCOLATE], strings[GeneralDefs.TEXT_STRAWBERRY],
			strings[GeneralDefs.TEXT_VANILLA], strings[GeneralDefs.TEXT_CHOCOLATE],
			strings[GeneralDefs.TEXT_STRAWBERRY], strings[GeneralDefs.TEXT_PISTACHIOS]};
	
	int[] index = {0,0,0,0,0,0,0,0,0,0};
	
	for (int i=0;i<10;i++){
		shopDesert[i] = new ShopItem(id,i,price[i],info[i],0,levels[i],names[i],index[i]);
		id++;
	}
    
}


/**
 * Eight items with ids 80-87, inside the 62-87 band for sprCandy. Here levels is a full literal,
 * so even the first item has a nonzero level (1).
 */
private void setShopCategoryCandy(int where){
    
	int id = 80;
			
	int[] price = {5,5,4,4,4,4,4,4};
	int[] info = {18,18,13,13,13,13,13,13};
	
	int[] levels = {1,2,11,12,22,32,42,50};
	
	String[] names = {strings[GeneralDefs.TEXT_JELLY], strings[GeneralDefs.TEXT_JELLY],
			strings[GeneralDefs.TEXT_CHERRY], strings[GeneralDefs.TEXT_APPLE],
			strings[GeneralDefs.TEXT_BLUEBERRY], strings[GeneralDefs.TEXT_LEMON],
			strings[GeneralDefs.TEXT_RAINBOW], strings[GeneralDefs.TEXT_GRAPE]};
	
	int[] index = {0,0,0,0,0,0,0,0};
	
	for (int i=0;i<8;i++){
		shopCandy[i] = new ShopItem(id,i,price[i],info[i],0,levels[i],names[i],index[i]);
		id++;
	}
    
}


/**
 * Eleven items with ids 400-410, the top of getSpriteByID's 328-410 band for sprOutfit. info is
 * zero for every item, and items 7 and 8 share level 30.
 */
private void setShopCategoryOutfit(int where){
    
	int id = 400;
			
	int[] price = {100,100,100,100,120,120,120,120,200,200,200};
	int[] info = {0,0,0,0,0,0,0,0,0,0,0};
	
	int[] levels = {4,8,14,18,20,24,28,30,30,33,36};
	
	String[] names = {strings[GeneralDefs.TEXT_TRACKSUIT], strings[GeneralDefs.TEXT_TRACKSUIT],
			strings[GeneralDefs.TEXT_TRACKSUIT], strings[GeneralDefs.TEXT_TRACKSUIT],
			strings[GeneralDefs.TEXT_SKIRT], strings[GeneralDefs.TEXT_SKIRT],
			strings[GeneralDefs.TEXT_SKIRT], strings[GeneralDefs.TEXT_SKIRT],
			strings[GeneralDefs.TEXT_FOOTBALL], strings[GeneralDefs.TEXT_SUIT],
			strings[GeneralDefs.TEXT_SUIT]};
	
	int[] index = {5,5,5,5,5,5,5,5,5,5,5};
	
	for (int i=0;i<11;i++){
		shopOutfit[i] = new ShopItem(id,i,price[i],info[i],0,levels[i],names[i],index[i]);
		shopOutfit[i].setIsMaxOne(true);
		id++;
	}
    
}

/**
 * Uses the same tables as setShopCategoryOutfit; only the id range 250-260 and the target array
 * differ. That range falls in the 214-260 band, so these items resolve to sprOutfitIcon.
 */
private void setShopCategoryOutfitIcon(int where){
    
	int id = 250;
			
	int[] price = {100,100,100,100,120,120,120,120,200,200,200};
	int[] info = {0,0,0,0,0,0,0,0,0,0,0};
	
	int[] levels = {4,8,14,18,20,24,28,30,30,33,36};
	
	String[] names = {strings[GeneralDefs.TEXT_TRACKSUIT], strings[GeneralDefs.TEXT_TRACKSUIT],
			strings[GeneralDefs.TEXT_TRACKSUIT], strings[GeneralDefs.TEXT_TRACKSUIT],
			strings[GeneralDefs.TEXT_SKIRT], strings[GeneralDefs.TEXT_SKIRT],
			strings[GeneralDefs.TEXT_SKIRT], strings[GeneralDefs.TEXT_SKIRT],
			strings[GeneralDefs.TEXT_FOOTBALL], strings[GeneralDefs.TEXT_SUIT],
			strings[GeneralDefs.TEXT_SUIT]};
	
	int[] index = {5,5,5,5,5,5,5,5,5,5,5};
	
	for (int i=0;i<11;i++){
		shopOutfitIcon[i] = new ShopItem(id,i,price[i],info[i],0,levels[i],names[i],index[i]);
		shopOutfitIcon[i].setIsMaxOne(true);
		
		id++;
	}
    
}


/**
 * Twenty items with ids 420-439, matching the 411-439 band for sprHat. Item 0 (TEXT_HELMET) is the
 * dearest at 400, yet levels[0] is never written and stays 0.
 */
private void setShopCategoryHat(int where){
    
	int id = 420;
			
	int[] price = {400,50,50,50,50,50,50,70,70,70,70,70,70,70,70,70,70,70,200,150};
	int[] info = {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
	
	int[] levels = new int[20];
	levels[1] = 1;
	levels[2] = 2;
	levels[3] = 5;
	levels[4] = 6;
	levels[5] = 10;
	levels[6] = 11;
	levels[7] = 12;
	levels[8] = 17;
	levels[9] = 18;
	levels[10] = 22;
	levels[11] = 25;
	levels[12] = 28;
	levels[13] = 30;
	levels[14] = 32;
	levels[15] = 34;
	levels[16] = 36;
	levels[17] = 38;
	levels[18] = 39;
	levels[19] = 40;
	
	String[] names = {strings[GeneralDefs.TEXT_HELMET], strings[GeneralDefs.TEXT_CAP],
			strings[GeneralDefs.TEXT_CAP], strings[GeneralDefs.TEXT_CAP],
			strings[GeneralDefs.TEXT_CAP], strings[GeneralDefs.TEXT_CAP],
			strings[GeneralDefs.TEXT_CAP], strings[GeneralDefs.TEXT_BERET],
			strings[GeneralDefs.TEXT_BERET], strings[GeneralDefs.TEXT_BERET],
			strings[GeneralDefs.TEXT_BERET], strings[GeneralDefs.TEXT_WINTERHAT],
			strings[GeneralDefs.TEXT_WINTERHAT], strings[GeneralDefs.TEXT_WINTERHAT],
			strings[GeneralDefs.TEXT_WINTERHAT], strings[GeneralDefs.TEXT_WINTERHAT],
			strings[GeneralDefs.TEXT_WINTERHAT], strings[GeneralDefs.TEXT_WINTERHAT],
			strings[GeneralDefs.TEXT_SPACE], strings[GeneralDefs.TEXT_HAT]};
	
	int[] index = {5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5};
	
	for (int i=0;i<20;i++){
		shopHat[i] = new ShopItem(id,i,price[i],info[i],0,levels[i],names[i],index[i]);
		shopHat[i].setIsMaxOne(true);
		
		id++;
	}
    
}

/**
 * Same tables as setShopCategoryHat, with ids 270-289. That range lies in the 261-289 band, so
 * these items resolve to sprHatIcon.
 */
private void setShopCategoryHatIcon(int where){
    
	int id = 270;
			
	int[] price = {400,50,50,50,50,50,50,70,70,70,70,70,70,70,70,70,70,70,200,150};
	int[] info = {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
	
	int[] levels = new int[20];
	levels[1] = 1;
	levels[2] = 2;
	levels[3] = 5;
	levels[4] = 6;
	levels[5] = 10;
	levels[6] = 11;
	levels[7] = 12;
	levels[8] = 17;
	levels[9] = 18;
	levels[10] = 22;
	levels[11] = 25;
	levels[12] = 28;
	levels[13] = 30;
	levels[14] = 32;
	levels[15] = 34;
	levels[16] = 36;
	levels[17] = 38;
	levels[18] = 39;
	levels[19] = 40;
	
	String[] names = {strings[GeneralDefs.TEXT_HELMET], strings[GeneralDefs.TEXT_CAP],
			strings[GeneralDefs.TEXT_CAP], strings[GeneralDefs.TEXT_CAP],
			strings[GeneralDefs.TEXT_CAP], strings[GeneralDefs.TEXT_CAP],
			strings[GeneralDefs.TEXT_CAP], strings[GeneralDefs.TEXT_BERET],
			strings[GeneralDefs.TEXT_BERET], strings[GeneralDefs.TEXT_BERET],
			strings[GeneralDefs.TEXT_BERET], strings[GeneralDefs.TEXT_WINTERHAT],
			strings[GeneralDefs.TEXT_WINTERHAT], strings[GeneralDefs.TEXT_WINTERHAT],
			strings[GeneralDefs.TEXT_WINTERHAT], strings[GeneralDefs.TEXT_WINTERHAT],
			strings[GeneralDefs.TEXT_WINTERHAT], strings[GeneralDefs.TEXT_WINTERHAT],
			strings[GeneralDefs.TEXT_SPACE], strings[GeneralDefs.TEXT_HAT]};
	
	int[] index = {5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5};
	
	for (int i=0;i<20;i++){
		shopHatIcon[i] = new ShopItem(id,i,price[i],info[i],0,levels[i],names[i],index[i]);
		shopHatIcon[i].setIsMaxOne(true);
		
		id++;
	}
    
}

/**
 * Ids are 440-459. Items come in groups of five that share a price (25, 30, 35, 40) and a name
 * suffix. For example, items 5-9 cost 30 and are named strings[GeneralDefs.TEXT_HAIR] + " 2".
 */
private void setShopCategoryHair(int where){
    
	// The ids 440-459 fill getSpriteByID's band for sprHair exactly.
	int id = 440;
			
	int[] price = {25,25,25,25,25,30,30,30,30,30,35,35,35,35,35,40,40,40,40,40};
	int[] info = {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
	
	// Levels step by two, so item i needs 3 + 2*i. For example, item 19 needs 41.
	int[] levels = {3,5,7,9,11,13,15,17,19,21,23,25,27,29,31,33,35,37,39,41};
	
	String[] names = {strings[GeneralDefs.TEXT_HAIR] + " 1", strings[GeneralDefs.TEXT_HAIR] + " 1",
			strings[GeneralDefs.TEXT_HAIR] + " 1", strings[GeneralDefs.TEXT_HAIR] + " 1",
			strings[GeneralDefs.TEXT_HAIR] + " 1", strings[GeneralDefs.TEXT_HAIR] + " 2",
			strings[GeneralDefs.TEXT_HAIR] + " 2", strings[GeneralDefs.TEXT_HAIR] + " 2",
			strings[GeneralDefs.TEXT_HAIR] + " 2", strings[GeneralDefs.TEXT_HAIR] + " 2",
			strings[GeneralDefs.TEXT_HAIR] + " 3", strings[GeneralDefs.TEXT_HAIR] + " 3",
			strings[GeneralDefs.TEXT_HAIR] + " 3", strings[GeneralDefs.TEXT_HAIR] + " 3",
			strings[GeneralDefs.TEXT_HAIR] + " 3", strings[GeneralDefs.TEXT_HAIR] + " 4",
			strings[GeneralDefs.TEXT_HAIR] + " 4", strings[GeneralDefs.TEXT_HAIR] + " 4",
			strings[GeneralDefs.TEXT_HAIR] + " 4", strings[GeneralDefs.TEXT_HAIR] + " 4"};
	
	int[] index = {5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5};
	
	for (int i=0;i<20;i++){
		shopHair[i] = new ShopItem(id,i,price[i],info[i],0,levels[i],names[i],index[i]);
		shopHair[i].setIsMaxOne(true);
		id++;
	}
    
}

/**
 * Same tables as setShopCategoryHair, with ids 300-319. That range lies in the 290-319 band, so
 * these items resolve to sprHairIcon.
 */
private void setShopCategoryHairIcon(int where){
    
	int id = 300;
			
	int[] price = {25,25,25,25,25,30,30,30,30,30,35,35,35,35,35,40,40,40,40,40};
	int[] info = {0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0};
	
	int[] levels = {3,5,7,9,11,13,15,17,19,21,23,25,27,29,31,33,35,37,39,41};
	
	String[] names = {strings[GeneralDefs.TEXT_HAIR] + " 1", strings[GeneralDefs.TEXT_HAIR] + " 1",
			strings[GeneralDefs.TEXT_HAIR] + " 1", strings[GeneralDefs.TEXT_HAIR] + " 1",
			strings[GeneralDefs.TEXT_HAIR] + " 1", strings[GeneralDefs.TEXT_HAIR] + " 2",
			strings[GeneralDefs.TEXT_HAIR] + " 2", strings[GeneralDefs.TEXT_HAIR] + " 2",
			strings[GeneralDefs.TEXT_HAIR] + " 2", strings[GeneralDefs.TEXT_HAIR] + " 2",
			strings[GeneralDefs.TEXT_HAIR] + " 3", strings[GeneralDefs.TEXT_HAIR] + " 3",
			strings[GeneralDefs.TEXT_HAIR] + " 3", strings[GeneralDefs.TEXT_HAIR] + " 3",
			strings[GeneralDefs.TEXT_HAIR] + " 3", strings[GeneralDefs.TEXT_HAIR] + " 4",
			strings[GeneralDefs.TEXT_HAIR] + " 4", strings[GeneralDefs.TEXT_HAIR] + " 4",
			strings[GeneralDefs.TEXT_HAIR] + " 4", strings[GeneralDefs.TEXT_HAIR] + " 4"};
	
	int[] index = {5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5,5};
	
	for (int i=0;i<20;i++){
		shopHairIcon[i] = new ShopItem(id,i,price[i],info[i],0,levels[i],names[i],index[i]);
		shopHairIcon[i].setIsMaxOne(true);
		
		id++;
	}
    
}


/**
 * Eight items with ids 460-467, which is exactly the last band of getSpriteByID; any higher id
 * gets no sprite there. The levels jump from 20 to 35 between items 3 and 4.
 */
private void setShopCategoryMostache(int where){
    
	int id = 460;
			
	int[] price = {30,30,35,35,40,40,45,50};
	int[] info = {0,0,0,0,0,0,0,0};
	
	int[] levels = {5,10,15,20,35,40,45,50};
	
	String[] names = {strings[GeneralDefs.TEXT_GENTLEMAN], strings[GeneralDefs.TEXT_GENTLEMAN],
			strings[GeneralDefs.TEXT_GENTLEMAN], strings[GeneralDefs.TEXT_GENTLEMAN],
			strings[GeneralDefs.TEXT_MONSIEUR], strings[GeneralDefs.TEXT_MOUSTACHE],
			strings[GeneralDefs.TEXT_MONSIEUR], strings[GeneralDefs.TEXT_MONSIEUR]};
	
	int[] index = {5,5,5,5,5,5,5,5};
	
	for (int i=0;i<8;i++){
		shopMostache[i] = new ShopItem(id,i,price[i],info[i],0,levels[i],names[i],index[i]);
		shopMostache[i].setIsMaxOne(true);
		id++;
	}
    
}

/**
 * Same tables as setShopCategoryMostache, with ids 320-327. That range is exactly the band for
 * sprMostacheIcon.
 */
private void setShopCategoryMostacheIcon(int where){
    
	int id = 320;
			
	int[] price = {30,30,35,35,40,40,45,50};
	int[] info = {0,0,0,0,0,0,0,0};
	
	int[] levels = {5,10,15,20,35,40,45,50};
	
	String[] names = {strings[GeneralDefs.TEXT_GENTLEMAN], strings[GeneralDefs.TEXT_GENTLEMAN],
			strings[GeneralDefs.TEXT_GENTLEMAN], strings[GeneralDefs.TEXT_GENTLEMAN],
			strings[GeneralDefs.TEXT_MONSIEUR], strings[GeneralDefs.TEXT_MOUSTACHE],
			strings[GeneralDefs.TEXT_MONSIEUR], strings[GeneralDefs.TEXT_MONSIEUR]};
	
	int[] index = {5,5,5,5,5,5,5,5};
	
	for (int i=0;i<8;i++){
		shopMostacheIcon[i] = new ShopItem(id,i,price[i],info[i],0,levels[i],names[i],index[i]);
		shopMostacheIcon[i].setIsMaxOne(true);
		
		id++;
	}
    
}




/**
 * Six items with ids 200-205, exactly the band for sprPill. info mixes signs. For example, item 3
 * (TEXT_FAT_BURNER) gets price 20, info -25, level 7 and index 0, and item 5 gets info -80.
 */
private void setShopCategoryPill(int where){
    
	int id = 200;
			
	int[] price = {7,7,10,20,20,50};
	int[] info = {25,25,50,-25,50,-80};
	
	int[] levels = new int[6];
	levels[1] = 2;
	levels[2] = 5;
	levels[3] = 7;
	levels[4] = 11;
	levels[5] = 15;
	
	// The first two names join TEXT_SMALL, a space and the base name, so they differ from items 2
	// and 4 only by that prefix.
	String[] names = {strings[GeneralDefs.TEXT_SMALL] + " " + strings[GeneralDefs.TEXT_HEALTH],
			strings[GeneralDefs.TEXT_SMALL] + " " + strings[GeneralDefs.TEXT_ENERGY],
			strings[GeneralDefs.TEXT_HEALTH], strings[GeneralDefs.TEXT_FAT_BURNER],
			strings[GeneralDefs.TEXT_ENERGY], strings[GeneralDefs.TEXT_HUNGER_PILL]};
	
	// Unlike the other groups, index varies per item here, taking the values 0, 1 and 3.
	int[] index = {1,3,1,0,3,0};
	
	for (int i=0;i<6;i++){
		shopPill[i] = new ShopItem(id,i,price[i],info[i],0,levels[i],names[i],index[i]);
		id++;
	}
    
}



/**
 * Four balls with ids 210-213, inside the 206-213 band for sprBall. Slot 0 of price, info and
 * levels is never written, so the basketball stays at 0 for all three. It is also the only ball
 * with index 5; the rest get 4.
 */
private void setShopCategoryBall(int where){
    
	int id = 210;
			
	int[] price = new int[4];
	price[1] = 150;
	price[2] = 200;
	price[3] = 250;
	
	int[] info = new int[4];
	info[1] = 10;
	info[2] = 10;
	info[3] = 10;
	
	int[] levels = new int[4];
	levels[1] = 10;
	levels[2] = 20;
	levels[3] = 30;
	
	String[] names = {strings[GeneralDefs.TEXT_BASKETBALL], strings[GeneralDefs.TEXT_FOOTBALL],
			strings[GeneralDefs.TEXT_CRICKET], strings[GeneralDefs.TEXT_TENNIS]};
	
	int[] index = {5,4,4,4};
	
	for (int i=0;i<4;i++){
		shopBall[i] = new ShopItem(id,i,price[i],info[i],0,levels[i],names[i],index[i]);
		shopBall[i].setIsMaxOne(true);
		id++;
	}
    
}

/**
 * Five sprinklers with ids 195-199, exactly the band for sprSprinkler. Item 0 keeps price, info
 * and level 0. From item 1 the price rises by 5 from 15 and the level by 6 from 5.
 */
private void setShopCategorySprinkler(int where){
    
	int id = 195;
			
	int[] price = new int[5];
	price[1] = 15;
	price[2] = 20;
	price[3] = 25;
	price[4] = 30;
	
	int[] info = new int[5];
	info[1] = 10;
	info[2] = 10;
	info[3] = 10;
	info[4] = 10;
	
	int[] levels = new int[5];
	levels[1] = 5;
	levels[2] = 11;
	levels[3] = 17;
	levels[4] = 23;
	
	String[] names = {strings[GeneralDefs.TEXT_BLUE], strings[GeneralDefs.TEXT_RED],
			strings[GeneralDefs.TEXT_GREEN], strings[GeneralDefs.TEXT_PURPLE],
			strings[GeneralDefs.TEXT_BLACK]};
	
	int[] index = {4,4,4,4,4};
	
	for (int i=0;i<5;i++){
		shopSprinkler[i] = new ShopItem(id,i,price[i],info[i],0,levels[i],names[i],index[i]);
		shopSprinkler[i].setIsMaxOne(true);
		id++;
	}
    
}


/**
 * These getters return the field arrays themselves, not copies. A caller that writes into one
 * changes what the lookups below find.
 */
public ShopCategory[] getShopCategory() {
	return shopCategory;
}

public ShopCategory[] getShopCategoryPow() {
	return shopCategoryPow;
}

public ShopCategory[] getShopCategoryFood() {
	return shopCategoryFood;
}

public ShopItem[] getShopOutfit() {
	return shopOutfit;
}

public ShopItem[] getShopOutfitIcon() {
	return shopOutfitIcon;
}

public ShopItem[] getShopHat() {
	return shopHat;
}

public ShopItem[] getShopHatIcon() {
	return shopHatIcon;
}

public ShopItem[] getShopCategoryFoodCandies() {
	return shopCategoryFoodCandies;
}


public ShopItem[] getShopBreakfastFastfood() {
	return shopBreakfastFastfood;
}

public ShopItem[] getShopCoffeeTea() {
	return shopCoffeeTea;
}

public ShopItem[] getShopDesert() {
	return shopDesert;
}

public ShopItem[] getShopFruitVegetable() {
	return shopFruitVegetable;
}

public ShopItem[] getShopCandy() {
	return shopCandy;
}

public ShopItem[] getShopHair() {
	return shopHair;
}


public ShopItem[] getShopHairIcon() {
	return shopHairIcon;
}


public ShopItem[] getShopMostache() {
	return shopMostache;
}


public ShopItem[] getShopMostacheIcon() {
	return shopMostacheIcon;
}


public ShopItem[] getShopPill() {
	return shopPill;
}


public ShopItem[] getShopBall() {
	return shopBall;
}


public ShopItem[] getShopSoap() {
	return shopSoap;
}


public ShopItem[] getShopSprinkler() {
	return shopSprinkler;
}


/**
 * Linear scan by id where the first match wins, returning null when no element has the id. getId()
 * is called on every element, so the array must hold no null.
 */
private ShopItem searchItem(int id, ShopItem[] shopItem){
	
	for (int i=0;i<shopItem.length;i++){
	    if(id == shopItem[i].getId()){
	    	return shopItem[i];
	    }
	}
	
	return null;

}

/**
 * Returns the frame of the item with this id, testing the groups in the order below. An unknown id
 * falls through to the initial 0. Each matching group is scanned twice, once in the test and once
 * for the value. The soap and sprinkler checks come in the reverse order from
 * getShopItemFromCategory. Their id ranges (190-194 and 195-199) are disjoint, so the order does
 * not change the result.
 */
public int getIndexFromCategory(int id){
	
	int index = 0;
	
	if(searchIndexFromCategory(id,getShopBreakfastFastfood()) > -1){
		index = searchIndexFromCategory(id,getShopBreakfastFastfood());
	}else if(searchIndexFromCategory(id,getShopFruitVegetable()) > -1){
		index = searchIndexFromCategory(id,getShopFruitVegetable());
	}else if(searchIndexFromCategory(id,getShopCoffeeTea()) > -1){
		index = searchIndexFromCategory(id,getShopCoffeeTea());
	}else if(searchIndexFromCategory(id,getShopDesert()) > -1){
		index = searchIndexFromCategory(id,getShopDesert());
	}else if(searchIndexFromCategory(id,getShopCandy()) > -1){
		index = searchIndexFromCategory(id,getShopCandy());
	}else if(searchIndexFromCategory(id,getShopOutfit()) > -1){
		index = searchIndexFromCategory(id,getShopOutfit());
	}else if(searchIndexFromCategory(id,getShopOutfitIcon()) > -1){
		index = searchIndexFromCategory(id,getShopOutfitIcon());
	}else if(searchIndexFromCategory(id,getShopHat()) > -1){
		index = searchIndexFromCategory(id,getShopHat());
	}else if(searchIndexFromCategory(id,getShopHatIcon()) > -1){
		index = searchIndexFromCategory(id,getShopHatIcon());
	}else if(searchIndexFromCategory(id,getShopHair()) > -1){
		index = searchIndexFromCategory(id,getShopHair());
	}else if(searchIndexFromCategory(id,getShopHairIcon()) > -1){
		index = searchIndexFromCategory(id,getShopHairIcon());
	}else if(searchIndexFromCategory(id,getShopMostache()) > -1){
		index = searchIndexFromCategory(id,getShopMostache());
	}else if(searchIndexFromCategory(id,getShopMostacheIcon()) > -1){
		index = searchIndexFromCategory(id,getShopMostacheIcon());
	}else if(searchIndexFromCategory(id,getShopPill()) > -1){
		index = searchIndexFromCategory(id,getShopPill());
	}else if(searchIndexFromCategory(id,getShopBall()) > -1){
		index = searchIndexFromCategory(id,getShopBall());
	}else if(searchIndexFromCategory(id,getShopSprinkler()) > -1){
		index = searchIndexFromCategory(id,getShopSprinkler());
	}else if(searchIndexFromCategory(id,getShopSoap()) > -1){
		index = searchIndexFromCategory(id,getShopSoap());
	}
	
	
	return index;
}


/**
 * Same scan as searchItem but returns getFrame() of the match. The -1 for a miss is what
 * getIndexFromCategory tests with > -1.
 */
private int searchIndexFromCategory(int id, ShopItem[] shopItem){
	
	for (int i=0;i<shopItem.length;i++){
	    if(id == shopItem[i].getId()){
	    	return shopItem[i].getFrame();
	    }
	}
	
	return -1;
}



/**
 * Tries each group in turn and returns the first item found, or null when no group holds the id.
 * The id ranges of all groups are disjoint, so the first match is the only one. For example, 425
 * can come only from shopHat, as its item 5.
 */
public ShopItem getShopItemFromCategory(int id){
	
	
    if(searchItem(id,getShopBreakfastFastfood()) != null){
		return searchItem(id,getShopBreakfastFastfood());
	}else if(searchItem(id,getShopFruitVegetable()) != null){
		return searchItem(id,getShopFruitVegetable());
	}else if(searchItem(id,getShopCoffeeTea()) != null){
		return searchItem(id,getShopCoffeeTea());
	}else if(searchItem(id,getShopDesert()) != null){
		return searchItem(id,getShopDesert());
	}else if(searchItem(id,getShopCandy()) != null){
		return searchItem(id,getShopCandy());
	}else if(searchItem(id,getShopOutfit()) != null){
		return searchItem(id,getShopOutfit());
	}else if(searchItem(id,getShopOutfitIcon()) != null){
		return searchItem(id,getShopOutfitIcon());
	}else if(searchItem(id,getShopHat()) != null){
		return searchItem(id,getShopHat());
	}else if(searchItem(id,getShopHatIcon()) != null){
		return searchItem(id,getShopHatIcon());
	}else if(searchItem(id,getShopHair()) != null){
		return searchItem(id,getShopHair());
	}else if(searchItem(id,getShopHairIcon()) != null){
		return searchItem(id,getShopHairIcon());
	}else if(searchItem(id,getShopMostache()) != null){
		return searchItem(id,getShopMostache());
	}else if(searchItem(id,getShopMostacheIcon()) != null){
		return searchItem(id,getShopMostacheIcon());
	}else if(searchItem(id,getShopPill()) != null){
		return searchItem(id,getShopPill());
	}else if(searchItem(id,getShopBall()) != null){
		return searchItem(id,getShopBall());
	}else if(searchItem(id,getShopSoap()) != null){
		return searchItem(id,getShopSoap());
	}else if(searchItem(id,getShopSprinkler()) != null){
		return searchItem(id,getShopSprinkler());
	}
	
	
	return null;
}


/**
 * Maps a catalogue key to its sprite sheet; the plain and Icon appearance keys return different
 * sheets. Keys without a case, including ID_SHOP_CAT, ID_SHOP_CAT_POW and ID_SHOP_CAT_FOOD, return
 * null.
 */
public Sprite getSprite(int ID){
	
	Sprite spr = null;
	
	switch (ID) {
		case ID_SHOP_CAT_POW_OUTF:
			spr = sprOutfit;
		break;
		case ID_SHOP_CAT_POW_OUTF_ICON:
			spr = sprOutfitIcon;
		break;
		case ID_SHOP_CAT_POW_HAT:
			spr = sprHat;
		break;
		case ID_SHOP_CAT_POW_HAT_ICON:
			spr = sprHatIcon;
		break;
		case ID_SHOP_CAT_POW_HAIR:
			spr = sprHair;
		break;	
		case ID_SHOP_CAT_POW_HAIR_ICON:
			spr = sprHairIcon;
		break;
		case ID_SHOP_CAT_POW_MOSTACHE:
			spr = sprMostache;
		break;
		case ID_SHOP_CAT_POW_MOSTACHE_ICON:
			spr = sprMostacheIcon;
		break;	
		case ID_SHOP_CAT_FOOD_FOOD:
			spr = sprFoods;
		break;	
		case ID_SHOP_CAT_FOOD_DRINK:
			spr = sprDrink;
		break;
		case ID_SHOP_CAT_FOOD_FRUIT_VEGETABLES:
			spr = sprFruit;
		break;
		case ID_SHOP_CAT_FOOD_CANDY:
			spr = sprCandy;
		break;
		case ID_SHOP_CAT_FOOD_DESERT:
			spr = sprDesert;
		break;
		case ID_SHOP_CAT_SOAPS:
			spr = sprSoap;
		break;
		
		case ID_SHOP_CAT_PILLS:
			spr = sprPill;
		break;
		case ID_SHOP_CAT_BALLS:
			spr = sprBall;
		break;
		case ID_SHOP_CAT_SHOWER:
			spr = sprSprinkler;
		break;
	}
	
	return spr;
}



/**
 * Returns the icon stored in the index-th entry of the chosen menu. index must fit that menu (0-5,
 * 0-3 or 0-4), or the array access throws. Any other ID returns null without touching index.
 */
public Sprite getSpriteCategory(int ID,int index){
	
    Sprite spr = null;
	
	switch (ID) {
		case ID_SHOP_CAT:
			spr = shopCategory[index].getSprite();	
		break;
		case ID_SHOP_CAT_POW:
			spr = shopCategoryPow[index].getSprite();
		break;
		case ID_SHOP_CAT_FOOD:
			spr = shopCategoryFood[index].getSprite();	
		break;	
	}
	
	return spr;
}

/**
 * Picks a sprite by the band the id falls in. The tests are ascending upper bounds, so the first
 * true test decides. For example, 195 fails <= 194 and passes <= 199, giving sprSprinkler, and 312
 * first passes at <= 319, giving sprHairIcon. Any id up to 47, negatives included, gives sprFoods,
 * and ids above 467 return null.
 */
public Sprite getSpriteByID(int id){
	
	Sprite spr = null;
	
	if(id <= 47){
		spr = sprFoods;	
	}else if(id <= 61){
		spr = sprDrink;		
	}else if(id <= 87){
		spr = sprCandy;		
	}else if(id <= 99){
		spr = sprDesert;		
	}else if(id <= 119){
		spr = sprFruit;		
	}else if(id <= 194){
		spr = sprSoap;
	}else if(id <= 199){
		spr = sprSprinkler;
	}else if(id <= 205){
		spr = sprPill;		
	}else if(id <= 213){
		spr = sprBall;		
	}else if(id <= 260){
		spr = sprOutfitIcon;		
	}else if(id <= 289){
		spr = sprHatIcon;		
	}else if(id <= 319){
		spr = sprHairIcon;		
	}else if(id <= 327){
		spr = sprMostacheIcon;		
	}else if(id <= 410){
		spr = sprOutfit;		
	}else if(id <= 439){
		spr = sprHat;		
	}else if(id <= 459){
		spr = sprHair;		
	}else if(id <= 467){
		spr = sprMostache;		
	}
	
	return spr;
}

	
}
