/*
 * Holds the program's numeric tables as compile-time `short` constants: item IDs, matching icon
 * IDs, category IDs, text indices and per-group item counts. It has no methods or mutable state,
 * so nothing here depends on call order. Each prefix is its own number space, so equal values in
 * different groups are unrelated; for example `TEXT_PRESSO` and `ID_CEREALS` are both 40. Because
 * every field is `static final` with a constant initializer, Java inlines these values into the
 * classes that read them, so after changing a number every class that uses it must be recompiled.
 */
package sk.minotra.pow;

public class GeneralDefs {
	
	/**
	 * Upper bound on item IDs. Every `ID_` item or icon value below lies under 500; the highest is
	 * `ID_BLACK3_MOSTACHE` at 467. Any new ID should stay below this bound too.
	 */
	public static final short TOTAL_ITEMS = 500;
	
	/**
	 * Category counts are declared separately from the category IDs. For the food group, the IDs
	 * 20 through 24 make five values, which matches `TOTAL_FOOD_CATEGORY`.
	 */
	public static final short TOTAL_POW_CATEGORY = 4;
	public static final short TOTAL_SHOP_CATEGORY = 6;
	public static final short TOTAL_FOOD_CATEGORY = 5;

	/**
	 * The indented IDs 3 to 7 are grouped visually under this category. The numbers themselves
	 * carry no parent link, so the grouping exists only in how the code is laid out.
	 */
	public static final short ID_CATEGORY_POW = 2;
		public static final short ID_CATEGORY_BALLS = 5;
		public static final short ID_CATEGORY_SHOWER = 6;
		public static final short ID_CATEGORY_SOAPS = 7;
		public static final short ID_CATEGORY_FOOD = 3;
		public static final short ID_CATEGORY_PILLS = 4;
		
	/**
	 * Clothing category IDs use the 10 to 13 range, so they cannot collide with the 2 to 7 group
	 * above or the 20 to 24 group below.
	 */
	public static final short ID_CATEGORY_OUTFITS = 10;
	public static final short ID_CATEGORY_HATS = 11;
	public static final short ID_CATEGORY_HAIR = 12;
	public static final short ID_CATEGORY_MUSTACHES = 13;
	
	/**
	 * The food parent is 20 and its four subcategories are numbered 21 to 24, so all five food
	 * categories sit in one contiguous block.
	 */
	public static final short ID_CATEGORY_FOODS = 20;
		public static final short ID_CATEGORY_DRINKS = 21;
		public static final short ID_CATEGORY_CANDIES = 22;
		public static final short ID_CATEGORY_DESERTS = 23;
		public static final short ID_CATEGORY_FRUIT_VEGETABLES = 24;
	

	/**
	 * Text indices are an independent number space, separate from item and category IDs. The
	 * constants are declared out of numeric order; for instance `TEXT_SHELF` is 9 but comes before
	 * `TEXT_FRIDGE` at 8.
	 */
	public static final short TEXT_PLAYROOM = 2;
	public static final short TEXT_KITCHEN = 3;
	public static final short TEXT_LABORATORY = 4;	
	public static final short TEXT_BATHROOM = 5;
	public static final short TEXT_BEDROOM = 6;
	public static final short TEXT_SHELF = 9;
	public static final short TEXT_FRIDGE = 8;
	public static final short TEXT_SHOP = 7;
	public static final short TEXT_en = 1;
	public static final short TEXT_ON = 14;
	public static final short TEXT_OFF = 15;
	public static final short TEXT_SKIRT = 18;
	public static final short TEXT_OUTFITS = 33;
	public static final short TEXT_HAIR = 93;	
	public static final short TEXT_MOUSTACHE = 27;	
	public static final short TEXT_MUSIC = 13;
	public static final short TEXT_SETTINGS = 11;
	public static final short TEXT_SOUNDS = 12;
	
	/**
	 * Each wearable group has as many icons as items, and each count equals the size of its
	 * contiguous ID block below. For example, outfits 400 to 410 give 11 values, and hats 420 to
	 * 439 give 20.
	 */
	public static final short TOTAL_OUTFIT_ITEM = 11;
	public static final short TOTAL_OUTFIT_ICON_ITEM = 11;
	public static final short TOTAL_HAT_ITEM = 20;
	public static final short TOTAL_HAT_ICON_ITEM = 20;
	public static final short TOTAL_HAIR_ITEM = 20;
	public static final short TOTAL_HAIR_ICON_ITEM = 20;
	public static final short TOTAL_MOSTACHE_ITEM = 8;
	public static final short TOTAL_MOSTACHE_ICON_ITEM = 8;
	
	/**
	 * Outfit item IDs run contiguously from 400 to 410, which is 11 values and matches
	 * `TOTAL_OUTFIT_ITEM`.
	 */
	public static final short ID_RED_OUTFIT = 400;
	public static final short ID_BLUE_OUTFIT = 401;
	public static final short ID_PURPUR_OUTFIT = 402;
	public static final short ID_BLACK_OUTFIT = 403;
	public static final short ID_GREEN_C_OUTFIT = 404;
	public static final short ID_GOLD_C_OUTFIT = 405;
	public static final short ID_PURPUR_C_OUTFIT = 406;
	public static final short ID_RED_C_OUTFIT = 407;
	public static final short ID_BLUE_RED_OUTFIT = 408;
	public static final short ID_BLUE_WHITE_OUTFIT = 409;
	public static final short ID_RED_WHITE_OUTFIT = 410;
	
	
	/**
	 * Each outfit icon ID is its item ID minus 150. For example, `ID_BLACK_OUTFIT` is 403 and
	 * `ID_BLACK_OUTFIT_ICON` is 253.
	 */
	public static final short ID_RED_OUTFIT_ICON = 250;
	public static final short ID_BLUE_OUTFIT_ICON = 251;
	public static final short ID_PURPUR_OUTFIT_ICON = 252;
	public static final short ID_BLACK_OUTFIT_ICON = 253;
	public static final short ID_GREEN_C_OUTFIT_ICON = 254;
	public static final short ID_GOLD_C_OUTFIT_ICON = 255;
	public static final short ID_PURPUR_C_OUTFIT_ICON = 256;
	public static final short ID_RED_C_OUTFIT_ICON = 257;
	public static final short ID_BLUE_RED_OUTFIT_ICON = 258;
	public static final short ID_BLUE_WHITE_OUTFIT_ICON = 259;
	public static final short ID_RED_WHITE_OUTFIT_ICON = 260;
	
	/**
	 * The six hats of this style take IDs 421 to 426, but they are declared out of numeric order.
	 * Green is 421 and white is 426.
	 */
	public static final short ID_BLUE_BB_HAT = 423;
	public static final short ID_RED_BB_HAT = 425;
	public static final short ID_YELLOW_BB_HAT = 422;
	public static final short ID_GREEN_BB_HAT = 421;
	public static final short ID_WHITE_BB_HAT = 426;
	public static final short ID_PURPUR_BB_HAT = 424;
	
	/**
	 * The same minus-150 rule applies to these icons. For example, `ID_YELLOW_BB_HAT` at 422 maps
	 * to 272.
	 */
	public static final short ID_YELLOW_BB_HAT_ICON = 272;
	public static final short ID_BLUE_BB_HAT_ICON  = 273;
	public static final short ID_PURPUR_BB_HAT_ICON = 274;
	public static final short ID_RED_BB_HAT_ICON = 275;
	public static final short ID_WHITE_BB_HAT_ICON = 276;
	public static final short ID_GREEN_BB_HAT_ICON = 271;
	
	/**
	 * These hats complete the 420 to 439 hat block: 420, then 427 to 430 for the bar hats, then
	 * 431 to 439. Together with the six hats above, that gives 20 IDs, matching `TOTAL_HAT_ITEM`.
	 */
	public static final short ID_KNIGHT_HAT = 420;
	public static final short ID_BLUE_BAR_HAT = 429;
	public static final short ID_RED_BAR_HAT = 428;
	public static final short ID_PURPUR_BAR_HAT = 427;
	public static final short ID_BLACK_BAR_HAT = 430;
	public static final short ID_YELLOW_HAT = 431;
	public static final short ID_PURPUR_HAT = 432;
	public static final short ID_RED_HAT = 433;
	public static final short ID_GREEN_HAT = 434;
	public static final short ID_BLUE_HAT = 435;
	public static final short ID_GREY_HAT = 436;
	public static final short ID_WHITE_HAT = 437;
	public static final short ID_SPACE_HAT = 438;
	public static final short ID_MAGIC_HAT = 439;
	
	/**
	 * Hat icons keep the item-minus-150 offset across the whole block. For example, `ID_MAGIC_HAT`
	 * is 439 and its icon is 289.
	 */
	public static final short ID_KNIGHT_HAT_ICON = 270;
	public static final short ID_BLUE_BAR_HAT_ICON = 279;
	public static final short ID_RED_BAR_HAT_ICON = 278;
	public static final short ID_PURPUR_BAR_HAT_ICON = 277;
	public static final short ID_BLACK_BAR_HAT_ICON = 280;
	public static final short ID_YELLOW_HAT_ICON = 281;
	public static final short ID_PURPUR_HAT_ICON = 282;
	public static final short ID_RED_HAT_ICON = 283;
	public static final short ID_GREEN_HAT_ICON = 284;
	public static final short ID_BLUE_HAT_ICON = 285;
	public static final short ID_GREY_HAT_ICON = 286;
	public static final short ID_WHITE_HAT_ICON = 287;
	public static final short ID_SPACE_HAT_ICON = 288;
	public static final short ID_MAGIC_HAT_ICON = 289;
	
	/**
	 * Hair IDs come in blocks of five per numbered style, ordered black, yellow, brown, red,
	 * green, starting at 440. For example, yellow style 3 is 440 + 5×2 + 1 = 451.
	 */
	public static final short ID_YELLOW1_HAIR = 441;
	public static final short ID_BROWN1_HAIR = 442;
	public static final short ID_RED1_HAIR = 443;
	public static final short ID_GREEN1_HAIR = 444;
	public static final short ID_YELLOW2_HAIR = 446;
	public static final short ID_BROWN2_HAIR = 447;
	public static final short ID_RED2_HAIR = 448;
	public static final short ID_GREEN2_HAIR = 449;
	public static final short ID_YELLOW3_HAIR = 451;
	public static final short ID_BROWN3_HAIR = 452;
	public static final short ID_RED3_HAIR = 453;
	public static final short ID_GREEN3_HAIR = 454;
	public static final short ID_YELLOW4_HAIR = 456;
	public static final short ID_BROWN4_HAIR = 457;
	public static final short ID_RED4_HAIR = 458;
	public static final short ID_GREEN4_HAIR = 459;
	public static final short ID_BLACK1_HAIR = 440;
	public static final short ID_BLACK2_HAIR = 445;
	public static final short ID_BLACK3_HAIR = 450;
	public static final short ID_BLACK4_HAIR = 455;
	
	/**
	 * Hair icons use an offset of 140 rather than 150. For example, `ID_BROWN3_HAIR` is 452 and
	 * its icon is 312; black style 4 goes from 455 to 315.
	 */
	public static final short ID_BLACK1_HAIR_ICON = 300;
	public static final short ID_BROWN1_HAIR_ICON = 302;
	public static final short ID_RED1_HAIR_ICON = 303;
	public static final short ID_GREEN1_HAIR_ICON = 304;
	public static final short ID_YELLOW1_HAIR_ICON = 301;
	public static final short ID_BLACK2_HAIR_ICON = 305;
	public static final short ID_BROWN2_HAIR_ICON = 307;
	public static final short ID_RED2_HAIR_ICON = 308;
	public static final short ID_GREEN2_HAIR_ICON = 309;
	public static final short ID_YELLOW2_HAIR_ICON = 306;
	public static final short ID_BLACK3_HAIR_ICON = 310;
	public static final short ID_BROWN3_HAIR_ICON = 312;
	public static final short ID_RED3_HAIR_ICON = 313;
	public static final short ID_GREEN3_HAIR_ICON = 314;
	public static final short ID_YELLOW3_HAIR_ICON = 311;
	public static final short ID_BLACK4_HAIR_ICON = 315;
	public static final short ID_BROWN4_HAIR_ICON = 317;
	public static final short ID_RED4_HAIR_ICON = 318;
	public static final short ID_GREEN4_HAIR_ICON = 319;
	public static final short ID_YELLOW4_HAIR_ICON = 316;
	
	/**
	 * Moustache IDs fill 460 to 467, which is 8 values and matches `TOTAL_MOSTACHE_ITEM`. They are
	 * declared out of numeric order.
	 */
	public static final short ID_BROWN_MOSTACHE = 463;
	public static final short ID_RED_MOSTACHE  = 462;
	public static final short ID_GOLD_MOSTACHE = 460;
	public static final short ID_BLACK_MOSTACHE  = 461;
	public static final short ID_BLACK2_MOSTACHE = 465;
	public static final short ID_BLACK3_MOSTACHE = 467;
	public static final short ID_GOLD2_MOSTACHE  = 464;
	public static final short ID_PINK2_MOSTACHE  = 466;
	
	/**
	 * Moustache icons also use the item-minus-140 offset. For example, `ID_PINK2_MOSTACHE` is 466
	 * and its icon is 326.
	 */
	public static final short ID_BROWN_MOSTACHE_ICON = 323;
	public static final short ID_RED_MOSTACHE_ICON  = 322;
	public static final short ID_GOLD_MOSTACHE_ICON = 320;
	public static final short ID_BLACK_MOSTACHE_ICON  = 321;
	public static final short ID_BLACK2_MOSTACHE_ICON = 325;
	public static final short ID_BLACK3_MOSTACHE_ICON = 327;
	public static final short ID_GOLD2_MOSTACHE_ICON  = 324;
	public static final short ID_PINK2_MOSTACHE_ICON  = 326;

	/**
	 * These are further text indices in the same number space as the `TEXT_` block above. They are
	 * not item IDs.
	 */
	public static final short TEXT_BERET  = 25;
	public static final short TEXT_CAP  = 26;
	public static final short TEXT_WINTERHAT  = 24;
	public static final short TEXT_HAT  = 23;
	public static final short TEXT_SPACE  = 22;	
	public static final short TEXT_HELMET  = 21;
	public static final short TEXT_SUIT  = 20;
	public static final short TEXT_FOOTBALL  = 19;
	public static final short TEXT_TRACKSUIT  = 17;
	
	/**
	 * Matches the four ball IDs 210 to 213 declared further down.
	 */
	public static final short TOTAL_BALL_ITEM = 4;
	public static final short TEXT_BALL = 10;
	public static final short TEXT_BLACK= 35;
	
	//FOODS
	public static final short TOTAL_DRINKS_ITEM = 12;
	/**
	 * Each food count equals the width of its ID block below. Drinks 50 to 61 give 12, candies 80
	 * to 87 give 8, desserts 90 to 99 give 10, fruit and vegetables 110 to 119 give 10, and foods
	 * 40 to 47 give 8.
	 */
	public static final short TOTAL_CANDIES_ITEM = 8;
	public static final short TOTAL_DESERTS_ITEM = 10;
	public static final short TOTAL_FRUITS_VEGETABLES_ITEM = 10;
	public static final short TOTAL_FOODS_ITEM = 8;
	
	/**
	 * Drink IDs cover 50 to 61 without gaps, though they are declared out of order. `ID_BLACK_TEA`
	 * is the lowest at 50 and `ID_ORANGE_LIME` the highest at 61.
	 */
	public static final short ID_PRESSO = 53;
	public static final short ID_RISTRETO = 52;
	public static final short ID_DELUXE_TEA = 57;
	public static final short ID_FRUIT_TEA = 56;
	public static final short ID_HERBAL_TEA = 51;
	public static final short ID_BLACK_TEA = 50;
	public static final short ID_GREEN_TEA = 55;
	public static final short ID_CAPPUCCINO = 54;
	public static final short ID_JUICE = 59;	
	public static final short ID_COLA= 58;
	public static final short ID_APPLE_LIME = 60;
	public static final short ID_ORANGE_LIME = 61;
	/**
	 * These four IDs, 96 to 99, sit numerically in the 90 to 99 range with the cakes, not in the
	 * drinks range, even though they are declared here.
	 */
	public static final short ID_PISTACHIOS = 99;
	public static final short ID_VANILLA = 96;
	public static final short ID_CHOCOLATE = 97;		
	public static final short ID_STRAWBERRY = 98;
	
	/**
	 * Food IDs are consecutive from 40 to 47, in declaration order.
	 */
	public static final short ID_CEREALS = 40;
	public static final short ID_EGG = 41;
	public static final short ID_WAFFLES = 42;
	public static final short ID_SALAT = 43;
	public static final short ID_HOTDOG = 44;
	public static final short ID_FRIES = 45;
	public static final short ID_CHICKEN = 46;
	public static final short ID_CHIPS = 47;
		
	/**
	 * Fruit and vegetable IDs run consecutively from 110 to 119, in declaration order.
	 */
	public static final short ID_APPLE = 110;
	public static final short ID_BANANA = 111;
	public static final short ID_GREEN_APPLE = 112;
	public static final short ID_PEAR = 113;
	public static final short ID_RED_GRAPES = 114;
	public static final short ID_GRAPES = 115;
	public static final short ID_GARLIC = 116;
	public static final short ID_CHILLI = 117;
	public static final short ID_TOMATO = 118;
	public static final short ID_EGGPLANT = 119;
	
	/**
	 * Candy IDs fill 80 to 87 in scattered declaration order. For example, `ID_BLUE_JELLY` is the
	 * lowest at 80.
	 */
	public static final short ID_BLUEBERRY_LOLLIPOP = 84;
	public static final short ID_APPLE_LOLLIPOP = 83;
	public static final short ID_YELLOW_JELLY = 81;
	
	public static final short ID_BLUE_JELLY = 80;
	public static final short ID_LEMON_LOLLIPOP = 85;
	public static final short ID_CHERRY_LOLLIPOP = 82;
	public static final short ID_GRAPE_LOLLIPOP = 87;
	public static final short ID_RAINBOW_LOLLIPOP = 86;
	
	/**
	 * Ball IDs 210 to 213 sit just above the pill range 200 to 205.
	 */
	public static final short ID_SOCCER_BALL = 211;
	public static final short ID_BASKETBALL_BALL = 210;
	public static final short ID_BASEBALL_BALL = 212;
	public static final short ID_TENNIS_BALL = 213;
	
	public static final short TEXT_BASKETBALL= 78;
	
	/**
	 * More text indices. Their values are unrelated to the drink IDs that have similar names;
	 * `TEXT_PRESSO` is 40 while `ID_PRESSO` is 53.
	 */
	public static final short TEXT_PRESSO = 40;
	public static final short TEXT_DELUXE= 38;
	public static final short TEXT_RISTRETTO= 39;
	public static final short TEXT_FRUIT= 37;
	public static final short TEXT_EXIT= 16;
	public static final short TEXT_HERBAL= 36;
	
	public static final short TEXT_CAPPUCCINO= 41;
	public static final short TEXT_JUICE = 42;
	
	public static final short TEXT_COLA = 43;
	public static final short TEXT_RAINBOW= 51;
	
	/**
	 * Text indices 90 to 92 happen to equal some cake item IDs. The two groups are read as
	 * different kinds of number, so this causes no conflict.
	 */
	public static final short TEXT_FAT_BURNER= 90;
	public static final short TEXT_ENERGY= 91;
	public static final short TEXT_HUNGER_PILL= 92;
	
	public static final short TEXT_CHOCOLATE= 52;
	public static final short TEXT_STRAWBERRY= 54;
	public static final short TEXT_VANILLA= 55;
	public static final short TEXT_PISTACHIOS= 56;
	
	public static final short TEXT_SMURFS= 53;
	/**
	 * The cake and cupcake IDs here and below occupy 90 to 95, which leaves 96 to 99 for the
	 * flavor IDs declared earlier.
	 */
	public static final short ID_SMURFS_CAKE = 93;
	
	public static final short ID_STRAWBERRY_CUPCAKE = 95;
	public static final short ID_CHOCOLATE_CUPCAKE = 94;
	public static final short ID_LEMON_CAKE= 92;
	public static final short ID_CHOCOLATE_CAKE = 91;
	public static final short ID_STRAWBERRY_CAKE= 90;
	
	public static final short TEXT_CHERRY= 47;
	public static final short TEXT_WAFFLES= 65;
	public static final short TEXT_EGGPLANT= 75;
	public static final short TEXT_CEREALS= 60;
	public static final short TEXT_GARLIC= 72;
	public static final short TEXT_TOMATO= 74;
	public static final short TEXT_GRAPES= 70;
	public static final short TEXT_CHICKEN= 64;
	public static final short TEXT_EGG= 61;
	
	public static final short TEXT_FOOD= 59;
	
	public static final short TEXT_DESSERTS= 58;
	
	public static final short TEXT_DRINKS= 34;
	public static final short TEXT_CANDIES= 57;
	
	public static final short TEXT_SHOWER= 80;
	public static final short TEXT_BALLS= 76;
	public static final short TEXT_LVL= 105;
	public static final short TEXT_VERSION= 106;
	/**
	 * Equals the largest text index declared, `TEXT_VERSION` at 106. Any new text index above 106
	 * would exceed it.
	 */
	public static final short ALL_TEXT= 106;
	public static final short TEXT_INSTRUCTIONS= 100;
	public static final short TEXT_INSTRUCTIONS_TOUCH= 101;
	public static final short TEXT_INSTRUCTIONS_KEYBOARD= 102;
	public static final short TEXT_HAIR_OR_HAIRS= 30;
	public static final short TEXT_HATS= 32;
	public static final short TEXT_CRICKET= 77;
	public static final short TEXT_HEALTH= 88;
	public static final short TEXT_USED= 97;
	public static final short TEXT_EYE_OR_EYES= 31;
	public static final short TEXT_PILLS= 89;
	public static final short TEXT_BLUEBERRY= 48;
	public static final short TEXT_USE= 96;
	public static final short TEXT_NO= 104;
	public static final short TEXT_YES= 103;
	public static final short TEXT_CHILLI= 73;
	public static final short TEXT_SMALL= 87;
	public static final short TEXT_PINK= 86;
	public static final short TEXT_MONSIEUR= 29;
	public static final short TEXT_FRUITS_AND_VEGETABLES= 67;
	public static final short TEXT_BANANA= 68;
	public static final short TEXT_GRAPE= 50;
	public static final short TEXT_JELLY= 46;
	public static final short TEXT_SALAD= 62;
	public static final short TEXT_CHIPS= 66;
	public static final short TEXT_BLUE= 81;
	public static final short TEXT_RED= 82;
	public static final short TEXT_APPLE= 44;
	public static final short TEXT_GENTLEMAN= 28;
	public static final short TEXT_GREEN= 83;
	public static final short TEXT_LEMON= 49;
	public static final short TEXT_YELLOW= 85;
	public static final short TEXT_PEAR= 69;
	public static final short TEXT_ORANGE= 45;
	public static final short TEXT_HOTDOG= 94;
	public static final short TEXT_RED_GRAPES= 71;
	public static final short TEXT_PURPLE= 84;
	public static final short TEXT_FRIES= 63;
	public static final short TEXT_LOCK= 99;
	public static final short TEXT_SOAP= 95;
	public static final short TEXT_TENNIS= 79;
	
	/**
	 * Soap IDs fill 190 to 194, five values, matching this count. `ID_PINK_SPRINKLER` is declared
	 * here but its value, 198, falls in the sprinkler range.
	 */
	public static final short TOTAL_SOAPS_ITEM = 5;
	public static final short ID_PINK_SOAP = 192;
	public static final short ID_PINK_SPRINKLER = 198;
	public static final short ID_BLUE_SOAP = 193;
	public static final short ID_PURPUR_SOAP = 190;
	public static final short ID_GREEN_SOAP = 194;
	public static final short ID_YELLOW_SOAP = 191;
	
	/**
	 * The sprinkler range is 195 to 199, five values. Two of its members, pink at 198 and black at
	 * 199, are declared in the neighboring soap and pill groups.
	 */
	public static final short TOTAL_SPRINKLER_ITEM = 5;
	public static final short ID_BLUE_SPRINKLER = 195;
	public static final short ID_RED_SPRINKLER = 196;
	public static final short ID_GREEN_SPRINKLER = 197;
	
	/**
	 * Pill IDs fill 200 to 205, six values, matching this count. `ID_BLACK_SPRINKLER` at 199 is
	 * declared among them but belongs numerically to the sprinkler range.
	 */
	public static final short TOTAL_PILL_ITEM = 6;
	public static final short ID_RED_SMALL_PILL = 200;
	public static final short ID_BLACK_SPRINKLER = 199;
	public static final short ID_GREEN_SMALL_PILL = 201;
	public static final short ID_PURPUR_PILL = 203;
	public static final short ID_RED_PILL = 202;
	public static final short ID_BLACK_PILL = 205;
	public static final short ID_GREEN_PILL = 204;
}
