/*
 * Compile-time constants grouped into nested interfaces, whose fields are implicitly public,
 * static and final. In the shown code PhoneUtil uses APP_SP as its SharedPreferences file name and
 * CHARSET for the hex conversion of keys and values, and CommonUtil appends PATH_SEPARATOR_CHAR to
 * the storage path. The other groups hold string keys, small int codes and request parts that
 * callers pick by name. At run time only the values matter, so changing a value changes what any
 * code keyed by it reads or sends.
 */
package com.zalladex.app.apputils;

public interface Constants {
	 /**
	  * These carry the same strings as SPKey.ROBOT_NAME and SPKey.USER_NAME, so a constant from
	  * either group names the same entry wherever they are used as keys.
	  */
	 interface MsgConfig {
		 public static final String ROBOT_NAME = "robot_name";
	        public static final String USER_NAME = "user_name";
		}
	interface EditType {
		/**
		 * Edit-type codes 1 and 2; no code in this group is 0, so a zero cannot be mistaken for
		 * either type.
		 */
		public static final int ROBOT_NAME = 0x01;
        public static final int USER_NAME = 0x02;
		
	}
	interface Expression {
        public static final String EXPRESSION_HAPPY = "happy";
        public static final String EXPRESSION_NORMAL = "normal";
        public static final String EXPRESSION_UNHAPPY = "unhappy";
    }
	
	interface Model {
		public static final int DEFAULT = 0x00;
	}
	
	interface StatusType {
        /**
         * Status codes are strings "0" to "2", not ints, so callers must compare them as strings,
         * for example with equals.
         */
        public static final String STATUS_DRUNK = "1";
        public static final String STATUS_HUNGRY = "2";
        public static final String STATUS_NORMAL = "0";
    }
	
    /**
     * Name of the private SharedPreferences file that PhoneUtil's loadString, saveString and
     * emptyList all open.
     */
    public static final String APP_SP="app";
	/**
	 * PhoneUtil passes this charset both when hex-encoding keys and values and when decoding them
	 * back, so it must stay the same between a save and the later load.
	 */
	public static final String CHARSET="utf-8";
	
    interface SPKey{
        /**
         * Each value is a separate entry name, and the value rather than the field name identifies
         * the entry; for example, IMEI uses "coins".
         */
        public static final String CURRENT_CLOTHES = "current_clothes";
        public static final String CURRENT_BG = "current_bg";
        public static final String CURRENT_PERIOD = "current_period";
        public static final String CURRENT_MODEL = "current_model";
        public static final String IS_SICK = "is_sick";
        
        public static final String GOLD = "gold";
        public static final String GOODWILL = "goodwill";
        public static final String GROW = "grow";
        public static final String SPEAK = "speak";
        public static final String MOTION = "motion";
        public static final String IMEI = "coins";
        public static final String DRUNK_TIME = "drunk_time";
        public static final String FOOD_TIME = "food_time";
        
        /**
         * 营养成分
         */
        public static final String PROTEIN_KEY = "protein_key";
        public static final String FIRST_LOGIN = "is_first_login";
        
        /**
         * Eight model keys numbered 00 to 07 and, below, six background keys numbered 00 to 05,
         * all counted from zero, unlike CLOTHES_KEY.
         */
        public static final String MODEL_00 = "model_00";
        public static final String MODEL_01 = "model_01";
        public static final String MODEL_02 = "model_02";
        public static final String MODEL_03 = "model_03";
        public static final String MODEL_04 = "model_04";
        public static final String MODEL_05 = "model_05";
        public static final String MODEL_06 = "model_06";
        public static final String MODEL_07 = "model_07";
        
        public static final String BG_00 = "bg_00";
        public static final String BG_01 = "bg_01";
        public static final String BG_02 = "bg_02";
        public static final String BG_03 = "bg_03";
        public static final String BG_04 = "bg_04";
        public static final String BG_05 = "bg_05";
        
        public static final String FOOD_00 = "food_00";
        public static final String FOOD_01 = "food_01";
        public static final String FOOD_02 = "food_02";
        public static final String FOOD_03 = "food_03";
        public static final String FOOD_04 = "food_04";
        public static final String FOOD_05 = "food_05";
        public static final String BLUE_POTION = "blue_potion";
        public static final String YELLOW_POTION = "yellow_potion";
        public static final String PURPLE_POTION = "purple_potion";
        
        /**
         * Eleven keys numbered from 01, so index i holds clothes_ followed by i + 1 in two digits;
         * index 0 is clothes_01.
         */
        public static final String[] CLOTHES_KEY = {"clothes_01", "clothes_02", "clothes_03", 
    		"clothes_04", "clothes_05", "clothes_06", "clothes_07", "clothes_08", "clothes_09", 
    		"clothes_10", "clothes_11"};
        /**
         * Seven keys, nutrient_00 to nutrient_06, so each index matches its suffix.
         */
        public static final String[] NUTRIENT_KEY = {"nutrient_00", "nutrient_01", 
    		"nutrient_02", "nutrient_03", "nutrient_04", "nutrient_05", "nutrient_06"};
        
        /**
         * Six keys, present_00 to present_05, indexed from 0 like NUTRIENT_KEY.
         */
        public static final String[] PRESENT_KEY = {"present_00", "present_01", 
        	"present_02", "present_03", "present_04", "present_05"};
        
        public static final String FAT_KEY = "fat_key";
        public static final String MOISTORE_KEY = "moistore_key";
        public static final String SYSTEM_PHYSICAL_KEY = "system_physical_key";
        public static final String SACCHARIDE_KEY = "saccharide_key";
        public static final String DIETARY_FIBER_KEY = "dietary_fiber_key";
        public static final String MINERAL_KEY = "mineral_key";
        public static final String VITAMIN_KEY = "vitamin_key";
        
        public static final String CURRENT_PHYSICAL_KEY = "current_physical_key";
        public static final String CURRENT_DATE_KEY = "current_date_key";
        public static final String CURRENT_HOUR_KEY = "current_hour_key";
        public static final String CALORIE_KEY = "calorie_key";
        
        public static final String GROWTH_KEY = "growth_key";
        public static final String MODEL_GIRL_KEY = "model_girl_key";
        public static final String STAGE_KEY = "stage_key";
        public static final String SCENE_KEY = "scene_key";
        public static final String INFORMATION_KEY = "information_key";
        public static final String DAILY_KEY = "daily_key";
        public static final String GOODWILL_KEY = "goodwill_key";
        public static final String ROBOT_KEY = "robot_key";
        
        public static final String BREAKFAST_KEY = "breakfast_key";
        public static final String LUNCH_KEY = "lunch_key";
        public static final String DINNER_KEY = "dinner_key";
        public static final String GOLD_KEY = "gold_key";
        
        public static final String IMEI2 = "dream";
        public static final String IMEI3 = "lover";
        public static final String MAC = "mac";
        public static final String ROBOT_NAME = "robot_name";
        public static final String USER_NAME = "user_name";
        public static final String USER_ID = "user_id";
        
        public static final String TEACH_TIMES = "teach_times";
        public static final String TEACH_TASK = "teach_task";
        public static final String TOUCH_TASK = "touch_task";
        public static final String FOOD_TASK = "food_task";
        public static final String BG_TASK = "bg_task";
        public static final String CLOTHES_TASK = "chothes_task";
        public static final String SKILL_TASK = "skill_task";
        public static final String VIDEO_TASK = "video_task";
        public static final String CHAT_TASK = "chat_task";
        public static final String LOGIN_TASK = "login_task";
        
        
        public static final String LOGIN_DATE = "login_date";
        public static final String LAST_FOOD_DATE = "last_food_date";
        
        public static final String VOICE = "voice";
        public static final String VIDEO_STATUS = "video_status";
        
        
        
    }
	interface Url{
		/**
		 * Each URL part is kept as a string of hexadecimal digits rather than plain text; the
		 * arrays below list which parts make up each request.
		 */
		public static final String DOMAIN = "687474703A2F2F7777772E6C69616F6E696D65692E636F6D";
		public static final String CONTEXT_PATH = "6963686174";
		public static final String GET_ANSWER = "676574416E73776572";
		public static final String ADD_KNOWLEDGE = "6164644B6E6F776C65646765";
	}
	
	interface UrlParamsters{
		/**
		 * Request parameter names; USER_ID has the same text as SPKey.USER_ID.
		 */
		public  static final String USER_ID="user_id";
		public static final String PUBLIC_KEY="public_key";
		public static final String SIGN = "sign";
		public static final String  EXPRESSION="expression";
		public static final String QUESTION = "question";
		public static final String ANSWER = "answer";
	}
	
	/**
	 * The order is domain, context path, then action; both arrays share their first two parts and
	 * differ only in the last.
	 */
	public static final String[] URL_GET_ANSWER = { Constants.Url.DOMAIN,
			Url.CONTEXT_PATH, Url.GET_ANSWER };
	public static final String[] URL_ADD_KNOWLEDGE = { Constants.Url.DOMAIN,
			Url.CONTEXT_PATH, Url.ADD_KNOWLEDGE };
	
	/**
	 * CommonUtil.getSDcardPath appends this, so the paths it returns end with the separator.
	 */
	public static final char PATH_SEPARATOR_CHAR = '/';
	
	
}
