/*
 * Holds fixed settings for the character screen: debug switches, logical view bounds (x from -1 to
 * 1, y up to ±1.7), motion priorities 0 to 3, expression, hit-area and motion-group names, and
 * tables for stages, models, backgrounds, shop items, nutrition, presents and skills. Nothing is
 * computed; other classes read the fields directly. Item tables are parallel arrays: index i of
 * every food array describes the same food, with 6 foods and 8 each of snacks, fruits and drinks,
 * so adding an item means extending every array of its category. STAGE has 8 entries, as many as
 * the MODEL01 to MODEL08 lists.
 */
package com.zalladex.live.base;

import com.renroria.mygf.R;

/**
 * 常量类
 *
 *
 */
public class LAppDefine {
	
	/** アプリケーションのログ出力の可否 */
	public static boolean DEBUG_LOG = false;

	/** ログ出力に関する詳細設定 */
	public static boolean DEBUG_TOUCH_LOG = false;

	/** タッチ可能判定領域の表示 */
	public static boolean DEBUG_DRAW_HIT_AREA = false;

	// 论理空间内表示用サイズ(x,y,width,height)
	/** 表示画面の左辺X座標 */
	public static final float VIEW_LOGICAL_LEFT = -1.0f ;
	/** 表示画面の右辺X座標 */
	public static final float VIEW_LOGICAL_RIGHT = 1.0f ;


	/** 表示画面の上辺Y座標 */
	public static final float VIEW_LOGICAL_MAX_TOP = 1.7f ;
	/** 表示画面の下辺Y座標 */
	public static final float VIEW_LOGICAL_MAX_BOTTOM = -1.7f ;

	/** 表示画面の左辺X座標 */
	public static final float VIEW_LOGICAL_MAX_LEFT = -1.0f ;
	/** 表示画面の右辺X座標 */
	public static final float VIEW_LOGICAL_MAX_RIGHT = 1.0f ;

	/** 表示画面の相対比率 最大値 */
	public static final float VIEW_MAX_SCALE = 1.1f ;
	/** 表示画面の相対比率 最小値 */
	public static final float VIEW_MIN_SCALE = 1.1f ;

	// 优先级定义
	/** 再生開始しないときのステータスコード */
	public static final int PRIORITY_NONE = 0;
	/** 「Idle」ループ再生のときのステータスコード */
	public static final int PRIORITY_IDLE = 1;
	/** 「通常」再生のときのステータスコード */
	public static final int PRIORITY_NORMAL = 2;
	/** 「強制」再生のときのステータスコード */
	public static final int PRIORITY_FORCE = 3;

	// 表情
	/** 角色表情常规 */
	public static final String EXPRESSION_NORMAL = "normal";
	/** 角色表情羞涩 */
	public static final String EXPRESSION_SHY = "shy";
	/** 角色表情吃惊 */
	public static final String EXPRESSION_SURPRISE = "surprise";
	/** 角色表情生气 */
	public static final String EXPRESSION_ANGRY = "angry";
	/** 角色表情开心 */
	public static final String EXPRESSION_HAPPY = "happy";
	/** 角色表情遗憾 */
	public static final String EXPRESSION_LOSE = "lose";
	/** 角色表情失望 */
	public static final String EXPRESSION_SAD = "sad";
	/** 角色表情愤怒 */
	public static final String EXPRESSION_CHAGRIN = "chagrin";

	// 头
	/** 角色头部 */
	public static final String HIT_AREA_HEAD = "head";
	/** 角色身体 */
	public static final String HIT_AREA_BODY = "body";
	/** 角色胸部 */
	public static final String HIT_AREA_BOSOM = "bosom";


	// 动作组
	/** 待机组动作 */
	public static final String MOTION_GROUP_IDLE = "idle";
	/**
	 * Motion-group names are plain strings, so any code that looks up a group by name depends on
	 * the exact spelling of the value, not on the constant's name.
	 */
	public static final String MOTION_GROUP_HELLO = "hello";
	/** タップ(体)モーショングループ */
	public static final String MOTION_GROUP_TAP_BODY = "tap_body";
	/** 摸头*/
	public static final String MOTION_GROUP_FLICK_HEAD = "flick_head";
	/** 角色抚摸胸部动作组 */
	public static final String MOTION_GROUP_TOUCH_BOSOM = "touch_bosom";
	/** 角色抚摸身体动作组 */
	public static final String MOTION_GROUP_TOUCH = "touch";
	/** 角色聊天动作组*/
	public static final String MOTION_GROUP_CHAT = "chat";
	/**
	 * Distinct from MOTION_GROUP_CHAT ("chat"), so the two constants cannot stand in for each
	 * other wherever groups are matched by their string.
	 */
	public static final String MOTION_GROUP_TALK = "talk";
	public static final String MOTION_GROUP_HUNGRY = "hungry";
	public static final String MOTION_GROUP_FULL = "full";
	public static final String MOTION_GROUP_SHAKE = "shake";
	public static final String MOTION_GROUP_NEED_FOOD = "need_food";
	public static final String MOTION_GROUP_REJECT_FOOD = "reject_food";
	/**
	 * The skill tables further down (SKILL_COST_GOLD, SKILL_COST_CALORIE, SKILL_GET_TIMES) have 8
	 * entries each. Gold and calorie costs are equal at every index, for example 10 of each at
	 * index 0 and 5 of each at index 1, so changing one table without the other breaks that match.
	 */
	public static final String MOTION_GROUP_SKILL = "skill";
	public static final String MOTION_GROUP_THANKS = "thanks";
	public static final String MOTION_GROUP_PINCH_IN = "pinch_in";
	public static final String MOTION_GROUP_PINCH_OUT = "pinch_out";
	/**
	 * Every String constant here is static final with a literal value, so javac copies the value
	 * into each class that reads it. After a value changes, the classes that use it must be
	 * recompiled to see the new text.
	 */
	public static final  String PUBLIC_KEY = "girl";
	/** 用户id 第2阶段 */
	public static final String USER_ID_STAGE_02 = "2000";
	/** 认证识别字符 */
	public static final String SIGN = "default";
	/**
	 * BG_MAIN and BEDROOM hold drawable resource ids, which are plain ints, not images, and are
	 * passed to calls such as setBackgroundResource. The background arrays below pair by index:
	 * OUTSIDE[i] with OUTSIDE_ICON[i] (15 each) and INSIDE[i] with INSIDE_ICON[i] (3 each). An
	 * icon picked at position i therefore selects the image at the same position, and both arrays
	 * of a pair must grow together.
	 */
	public static final int BG_MAIN = R.drawable.bg_main;
	/**
	 * Same resource as INSIDE[1], so this constant and that slot always refer to one drawable. In
	 * the tables below, final fixes only the array reference, so any class can still overwrite an
	 * element and every reader sees the change. Arrays created with new int[6] or new int[8] hold
	 * only zeros, so every snack yields 0 saccharide and 0 moisture. Trace for snack index 2: cost
	 * 5, fat 2, dietary fiber 1, protein, vitamin and mineral 0, and BEST_FROM and BEST_TO both 4,
	 * since those two arrays are equal at every index.
	 */
	public static final int BEDROOM = R.drawable.bg_inside_01;
	/** ステージ分布状况 */
	public static final int[] STAGE = {1000,2000,3000,4000,5000,6000,7000,8000};
	/** 第１阶段（1000阶段）的模型Json文件路径 */
	public static final  String MODEL01[] = {
			"gf/girl0101.json"
	};
	/** 第２阶段（2000阶段）的模型Json文件路径 */
	public static final  String MODEL02[] = {
			"gf/girl0201.json"
	};
	/** 第３阶段（3000阶段）的模型Json文件路径 */
	public static final  String MODEL03[] = {
			"gf/girl0301.json",
			"gf/girl0302.json"
	};
	/** 第４阶段（4000阶段）的模型Json文件路径 */
	public static final  String MODEL04[] = {
			"gf/girl0401.json",
			"gf/girl0402.json",
			"gf/girl0403.json",
			"gf/girl0404.json",
			"gf/girl0405.json",
			"gf/girl0406.json",
			"gf/girl0407.json",
			"gf/girl0408.json",
			"gf/girl0409.json"
	};
	/** 第５阶段（5000阶段）的模型Json文件路径 */
	public static final  String MODEL05[] = {
			"gf/girl0501.json",
			"gf/girl0502.json",
			"gf/girl0503.json",
			"gf/girl0504.json",
			"gf/girl0505.json",
			"gf/girl0506.json",
			"gf/girl0507.json",
			"gf/girl0508.json",
			"gf/girl0509.json",
	};
	/** 第６阶段（6000阶段）的模型Json文件路径 */
	public static final  String MODEL06[] = {
			"gf/girl0601.json",
			"gf/girl0602.json",
			"gf/girl0603.json",
			"gf/girl0604.json",
			"gf/girl0605.json",
			"gf/girl0606.json",
			"gf/girl0607.json",
			"gf/girl0608.json",
			"gf/girl0609.json"
	};
	/** 第７阶段（7000阶段）的模型Json文件路径 */
	public static final  String MODEL07[] = {
			"gf/girl0701.json",
			"gf/girl0702.json",
			"gf/girl0703.json",
			"gf/girl0704.json",
			"gf/girl0705.json",
			"gf/girl0706.json",
			"gf/girl0707.json",
			"gf/girl0708.json",
			"gf/girl0709.json",
	};
	/** 第８阶段（8000阶段）的模型Json文件路径 */
	public static final  String MODEL08[] = {
			"gf/girl0801.json",
	};	
	/** 外景图片 */
	public static final int[] OUTSIDE = {R.drawable.bg_outside_00,R.drawable.bg_outside_01,R.drawable.bg_outside_02,R.drawable.bg_outside_03,
			R.drawable.bg_outside_04,R.drawable.bg_outside_05,R.drawable.bg_outside_06,R.drawable.bg_outside_07,
			R.drawable.bg_outside_08,R.drawable.bg_outside_09,R.drawable.bg_outside_10,R.drawable.bg_outside_11,
			R.drawable.bg_outside_12,R.drawable.bg_outside_13,R.drawable.bg_outside_14}; 
	/** 外景选择页面图标 */
	public static final int[] OUTSIDE_ICON = {R.drawable.bg_outside_00_icon,R.drawable.bg_outside_01_icon,R.drawable.bg_outside_02_icon,R.drawable.bg_outside_03_icon,
			R.drawable.bg_outside_04_icon,R.drawable.bg_outside_05_icon,R.drawable.bg_outside_06_icon,R.drawable.bg_outside_07_icon,
			R.drawable.bg_outside_08_icon,R.drawable.bg_outside_09_icon,R.drawable.bg_outside_10_icon,R.drawable.bg_outside_11_icon,
			R.drawable.bg_outside_12_icon,R.drawable.bg_outside_13_icon,R.drawable.bg_outside_14_icon}; 
	/** 内景图片 */
	public static final int[] INSIDE = {R.drawable.bg_inside_00,R.drawable.bg_inside_01,R.drawable.bg_inside_02};
	/** 内景选择页面图标 */
	public static final int[] INSIDE_ICON = {R.drawable.bg_inside_00_icon,R.drawable.bg_inside_01_icon,R.drawable.bg_inside_02_icon};
	/** 食物图标 */
	public static final int[] FOOD_ICON = {R.drawable.food00,R.drawable.food01,R.drawable.food02,
		R.drawable.food03,R.drawable.food04,R.drawable.food05};
	/** 零食图标 */
	public static final int[] SNACK_ICON = {R.drawable.snack00,R.drawable.snack01,R.drawable.snack02,R.drawable.snack03,
		R.drawable.snack04,R.drawable.snack05,R.drawable.snack06,R.drawable.snack07};
	/** 水果图标 */
	public static final int[] FRUIT_ICON = {R.drawable.fruit00,R.drawable.fruit01,R.drawable.fruit02,R.drawable.fruit03,
		R.drawable.fruit04,R.drawable.fruit05,R.drawable.fruit06,R.drawable.fruit07};
	/** 饮品图标 */
	public static final int[] DRINK_ICON = {R.drawable.drink00,R.drawable.drink01,R.drawable.drink02,R.drawable.drink03,
		R.drawable.drink04,R.drawable.drink05,R.drawable.drink06,R.drawable.drink07};
	/** 衣服图标 */
	public static final int[] CLOTHES_ICON = {R.drawable.clothes00,R.drawable.clothes01,R.drawable.clothes02,R.drawable.clothes03,
		R.drawable.clothes04,R.drawable.clothes05,R.drawable.clothes06,R.drawable.clothes07,R.drawable.clothes08,R.drawable.clothes09,R.drawable.clothes10};
	/** 食物花费2"gold" */
	public static final int[] FOOD_COST_GOLD = {9,9,9,9,9,9};
	/** 零食花费2"gold" */
	public static final int[] SNACK_COST_GOLD = {5,5,5,5,5,5,5,5};
	/** 水果花费2"gold" */
	public static final int[] FRUIT_COST_GOLD = {5,5,5,5,5,5,5,5};
	/** 饮料花费2"gold" */
	public static final int[] DRINK_COST_GOLD = {5,5,5,5,5,5,5,5};
	
	//营养值有关
	/** 通过食物获取糖类营养值（从select开始，一直到end） */
	public static final int[] FOOD_GET_SACCHARIDE= {3,2,2,1,3,1};
	/** 通过食物获取脂肪营养值（从select开始，一直到end） */
	public static final int[] FOOD_GET_FAT= {2,1,3,3,1,2};
	/** 通过食物获取蛋白质营养值（从select开始，一直到end） */
	public static final int[] FOOD_GET_PROTEIN= new int[6];
	/** 通过食物获取维生素营养值（从select开始，一直到end） */
	public static final int[] FOOD_GET_VITAMIN= new int[6];
	/** 通过食物获取水分营养值（从select开始，一直到end） */
	public static final int[] FOOD_GET_MOISTORE= {1,3,1,2,2,3};
	/** 通过食物获取矿物质营养值（从select开始，一直到end） */
	public static final int[] FOOD_GET_MINERAL= new int[6];
	/** 通过食物获取膳食纤维营养值（从select开始，一直到end） */
	public static final int[] FOOD_GET_DIETARY_FIBER= new int[6];
	/** 通过食物获得营养最多的数组（从select开始，一直到end） 关系到食物的波形数值*/
	public static final int[] FOOD_GET_BEST_FROM= {1,1,1,1, 1,1};
	/** 通过食物获得营养最多的数组（从select开始，一直到end） 关系到食物的波形数值*/
	public static final int[] FOOD_GET_BEST_TO= {1,1,1,1, 1,1};
	/** 通过零食获取糖类类营养值（从select开始，一直到end） */
	public static final int[] SNACK_GET_SACCHARIDE= new int[8];
	/** 通过零食获取脂肪营养值（从select开始，一直到end） */
	public static final int[] SNACK_GET_FAT= {2,2, 2, 2,2,2,2,2};
	/** 通过零食获取蛋白质营养值（从select开始，一直到end） */
	public static final int[] SNACK_GET_PROTEIN= {1,0,0,0,0,1,0,0};
	/** 通过零食获取维生素营养值（从select开始，一直到end） */
	public static final int[] SNACK_GET_VITAMIN= {0,1,0,0,1,0,0,0};
	/** 通过零食获取水分营养值（从select开始，一直到end） */
	public static final int[] SNACK_GET_MOISTORE= new int[8];
	/** 通过零食获取矿物质营养值（从select开始，一直到end） */
	public static final int[] SNACK_GET_MINERAL= {0,0,0,0,0,0,1,1};
	/** 通过零食获取膳食纤维营养值（从select开始，一直到end） */
	public static final int[] SNACK_GET_DIETARY_FIBER= {0,0,1,1,0,0,0,0};
	/** 通过食物获得营养最多的数组（从select开始，一直到end） 关系到零食的波形数值*/
	public static final int[] SNACK_GET_BEST_FROM= {1,2, 4, 4,2,1,3,3};
	/** 通过食物获得营养最多的数组（从select开始，一直到end） 关系到零食的波形数值*/
	public static final int[] SNACK_GET_BEST_TO= {1,2, 4, 4,2,1,3,3};
	/** 通过水果获取糖类营养值（从select开始，一直到end） */
	public static final int[] FRUIT_GET_SACCHARIDE= {2, 2, 2, 2,2,2,2,2};
	/** 通过水果获取脂肪营养值（从select开始，一直到end） */
	public static final int[] FRUIT_GET_FAT= new int[8];
	/** 通过水果获取蛋白质营养值（从select开始，一直到end） */
	public static final int[] FRUIT_GET_PROTEIN= {0,0, 0, 1,0,1,0,0};
	/** 通过水果获取维生素营养值（从select开始，一直到end） */
	public static final int[] FRUIT_GET_VITAMIN= {1,0,0,0,0,0,1,0};
	/** 通过水果获取水分营养值（从select开始，一直到end） */
	public static final int[] FRUIT_GET_MOISTORE= new int[8];
	/** 通过水果获取矿物质营养值（从select开始，一直到end） */
	public static final int[] FRUIT_GET_MINERAL= {0,1,0,0,0,0,0,1};
	/** 通过水果获取膳食纤维营养值（从select开始，一直到end） */
	public static final int[] FRUIT_GET_DIETARY_FIBER= {0,0,1,0,1,0,0,0};
	/** 通过食物获得营养最多的数组（从select开始，一直到end） 关系到水果的波形数值*/
	public static final int[] FRUIT_GET_BEST_FROM= {2, 3, 4, 1,4,1,2,3};
	/** 通过食物获得营养最多的数组（从select开始，一直到end） 关系到水果的波形数值*/
	public static final int[] FRUIT_GET_BEST_TO= {2, 3, 4, 1,4,1,2,3};
	/** 通过饮品获取糖类营养值（从select开始，一直到end） */
	public static final int[] DRINK_GET_SACCHARIDE= new int[8];
	/** 通过饮品获取脂肪营养值（从select开始，一直到end） */
	public static final int[] DRINK_GET_FAT= new int[8];
	/** 通过饮品获取蛋白质营养值（从select开始，一直到end） */
	public static final int[] DRINK_GET_PROTEIN= {1, 0, 0,1,0, 0,0,0};
	/** 通过饮品获取维生素营养值（从select开始，一直到end） */
	public static final int[] DRINK_GET_VITAMIN= {0,1,0,0, 0,0,1,0};
	/** 通过饮品获取水分营养值（从select开始，一直到end） */
	public static final int[] DRINK_GET_MOISTORE= {2, 2, 2,2,2,2,2,2};
	/** 通过饮品获取矿物质营养值（从select开始，一直到end） */
	public static final int[] DRINK_GET_MINERAL=  {0,0,1,0,1,0,0,0};
	/** 通过饮品获取膳食纤维营养值（从select开始，一直到end） */
	public static final int[] DRINK_GET_DIETARY_FIBER= {0,0,0,0,0,1,0,1};
	/** 通过食物获得营养最多的数组（从select开始，一直到end） 关系到饮品的波形数值*/
	public static final int[] DRINK_GET_BEST_FROM= {1, 2, 3, 1,3,4,2,4};
	/** 通过食物获得营养最多的数组（从select开始，一直到end） 关系到饮品的波形数值*/
	public static final int[] DRINK_GET_BEST_TO= {1, 2, 3, 1,3,4,2,4};
	/** 发生礼物事件的时间点 */
	public static final int[] GET_PRESENT_FROM= {6, 9, 12, 15, 18, 21};
	/** 发生礼物事件的时间点 */
	public static final int[] GET_PRESENT_TO= {8, 11, 14, 17, 20, 23};
	/** 通过食物获取成长度 */
	public static final int[] FOOD_GET_GROWTH= {5, 5, 5, 5, 5,5};
	/** 技能花费22"gold" */
	public static final int[] SKILL_COST_GOLD= {10, 5,5,10,10,10,5,5};
	/** 技能消费22"卡路里" */
	public static final int[] SKILL_COST_CALORIE= {10, 5,5,10,10,10,5,5};
	/** 技能消费22"表示交换时用的次数，现在先假定为每个资源都只能交换一次*/
	public static final int[] SKILL_GET_TIMES= {1, 1,1, 1, 1, 1, 1,1};
	/** 收集礼物获得的宝物数自定义，假定为每次获得20个宝物（暂定） */
	public static final int[] PRESENT_GET_GOLD= {20, 0, 20, 0, 20,0};
	
}
