/*
 * Keeps the secretary game's per-player state as named entries read and written through PhoneUtil:
 * the chosen model, scene, stage, meals, nutrients, gold, gifts, clothes, daily tasks, growth and
 * robot identity. Every method is static and goes straight to storage, so the stored values are
 * the only state and each write is seen by the next read. Some getters create a value on first
 * read when the stored one is 0 or empty (hour, stage, robot id). resetGame and the init and reset
 * methods return groups of keys to their starting values. Growth is kept in 30..100 and mapped to
 * periods 0..2, which drive getShouldCurrentModel and the progress figures.
 */
package com.zalladex.app.apputils;

import com.renroria.mygf.R;
import com.zalladex.live.base.LAppDefine;

/**
 * 秘书通用工具
 */
public class SecretaryUtil {
    /**
     * 设置荣影
     */
    public static void setModel(String model) {
        PhoneUtil.saveString("model_girl_key", model);
    }

    /**
     * 获取荣影
     */
    public static String getModel() {
        return PhoneUtil.loadString("model_girl_key");
    }

    /**
     * 设置当前日期
     *
     */
    public static void setCurrentDate(int id) {
        PhoneUtil.saveInt("current_date_key", id);
    }

    /**
     * 获取当前日期
     *
     */
    public static int getCurrentDate() {
        return PhoneUtil.loadInt("current_date_key");
    }

    /**
     * 设置得到的秘书
     *
     */
    public static void setCurrentHour() {
        // Stores a random value from 1 to 4: Math.random() is in [0,1), times 4 truncates to 0..3,
        // plus 1. It is never 0, and getCurrentHour relies on that to tell a set value from an
        // unset one.
        PhoneUtil.saveInt("current_hour_key", (int) (Math.random() * 4d) + 1);
    }

    /**
     * 获取得到的秘书
     *
     */
    public static int getCurrentHour() {
        int currenthour = PhoneUtil.loadInt("current_hour_key");
        // A stored 0 is taken as not yet chosen, so the first read picks and stores a value, and
        // the final load returns what was just written.
        if (currenthour == 0) {
            setCurrentHour();
        }
        return PhoneUtil.loadInt("current_hour_key");
    }

    /**
     * Resets breakfast, lunch, dinner and goodwill.
     */
    public static void initMeal() {
        // Meal flags use 0 for not eaten and 1 for eaten, matching setBreakfast, setLunch and
        // setDinner; goodwill is reset here too but has no getter or setter in this class.
        PhoneUtil.saveInt("breakfast_key", 0);
        PhoneUtil.saveInt("lunch_key", 0);
        PhoneUtil.saveInt("dinner_key", 0);
        PhoneUtil.saveInt("goodwill_key", 0);
    }

    /**
     * 初始化礼物
     */
    public static void initPresent() {
        // Clears every key listed in Constants.SPKey.PRESENT_KEY, so a key added to that array is
        // included in the reset.
        for (int j = 0; j < Constants.SPKey.PRESENT_KEY.length; j++) {
            PhoneUtil.saveInt(Constants.SPKey.PRESENT_KEY[j], 0);
        }
    }

    /**
     * Zeroes the seven nutrient counters that the plus methods below add to; resetGame calls it.
     */
    public static void initNutrient() {
        PhoneUtil.saveInt("saccharide_key", 0);
        PhoneUtil.saveInt("fat_key", 0);
        PhoneUtil.saveInt("protein_key", 0);
        PhoneUtil.saveInt("vitamin_key", 0);
        PhoneUtil.saveInt("moistore_key", 0);
        PhoneUtil.saveInt("mineral_key", 0);
        PhoneUtil.saveInt("dietary_fiber_key", 0);
    }

    /**
     * 获得吃餐状态
     */
    public static int getBreakfast() {
        return PhoneUtil.loadInt("breakfast_key");
    }

    public static int getLunch() {
        return PhoneUtil.loadInt("lunch_key");
    }

    public static int getDinner() {
        return PhoneUtil.loadInt("dinner_key");
    }

    public static void setBreakfast() {
        PhoneUtil.saveInt("breakfast_key", 1);
    }

    public static void setLunch() {
        PhoneUtil.saveInt("lunch_key", 1);
    }

    public static void setDinner() {
        PhoneUtil.saveInt("dinner_key", 1);
    }

    /**
     * 设置礼物状态
     */
    public static void setPresentStatus(int present) {
        // present is an index into PRESENT_KEY, and a value outside the array throws
        // ArrayIndexOutOfBoundsException. The flag is set to 1 and stays so until initPresent
        // clears it.
        PhoneUtil.saveInt(Constants.SPKey.PRESENT_KEY[present], 1);
    }

    /**
     * 获取礼物状态
     */
    public static int getPresentStatus(int present) {
        return PhoneUtil.loadInt(Constants.SPKey.PRESENT_KEY[present]);
    }

    /**
     * 设置当前场景
     *
     * @param bg
     */
    public static void setScene(int bg) {
        PhoneUtil.saveInt("scene_key", bg);
    }

    /**
     * 获得当前场景
     */
    public static int getScene() {
        return PhoneUtil.loadInt("scene_key");
    }

    /**
     * 设置当前精灵阶段
     *
     */
    public static void setStage(int stage) {
        PhoneUtil.saveInt("stage_key", stage);
    }

    /**
     * 获得阶段节点时精灵类型
     */
    public static int getStage() {
        // An unset stage of 0 is replaced with the first entry of LAppDefine.STAGE and then read
        // back, so callers get the stored value.
        if (PhoneUtil.loadInt("stage_key") == 0) {
            setStage(LAppDefine.STAGE[0]);
        }
        return PhoneUtil.loadInt("stage_key");
    }

    /**
     * 重置部分账户游戏信息
     */
    public static void resetGame() {
        // Sets the model, scene and stage to their first values and zeroes nutrients, meals,
        // gifts, the current date entry and gold. Growth, period, clothes, daily tasks and names
        // are left as they are.
        setModel(LAppDefine.MODEL01[0]);
        setScene(R.drawable.bg_main);
        setStage(LAppDefine.STAGE[0]);
        initNutrient();
        initMeal();
        initPresent();
        setCurrentDate(0);
        initGold();
        // Writing null lets the next getRobotId call find an empty value and draw a new id.
        PhoneUtil.saveString("robot_key", null);
    }

    /**
     * 获得当前机器人ID，如果是空当前用户是没有机器人的
     *
     */
    public static String getRobotId() {
        String user_id = PhoneUtil.loadString("robot_key");
        // When no id is stored yet, one is drawn from 2001 to 2099: Math.random() * 99 truncates
        // to 0..98, plus 2001. The id is then read back from storage, so later calls get the same
        // value.
        if (StringUtils.isEmpty(user_id)) {
            int num = (int) (Math.random() * 99d) + 2001;
            PhoneUtil.saveString("robot_key", String.valueOf(num));
        }
        return PhoneUtil.loadString("robot_key");
    }

    public static int getSaccharide() {
        return PhoneUtil.loadInt("saccharide_key");
    }

    public static void plusSaccharide(int value) {
        // Read-modify-write with no upper or lower limit: a negative value subtracts, and a sum
        // past Integer.MAX_VALUE wraps to a negative number. The other plus methods follow the
        // same pattern.
        int temp = PhoneUtil.loadInt("saccharide_key");
        temp = temp + value;
        PhoneUtil.saveInt("saccharide_key", temp);
    }

    public static int getFat() {
        return PhoneUtil.loadInt("fat_key");
    }

    public static void plusFat(int value) {
        int temp = PhoneUtil.loadInt("fat_key");
        temp = temp + value;
        PhoneUtil.saveInt("fat_key", temp);
    }

    public static int getProtein() {
        return PhoneUtil.loadInt("protein_key");
    }

    public static void plusProtein(int value) {
        int temp = PhoneUtil.loadInt("protein_key");
        temp = temp + value;
        PhoneUtil.saveInt("protein_key", temp);
    }

    public static int getVitamin() {
        return PhoneUtil.loadInt("vitamin_key");
    }

    public static void plusVitamin(int value) {
        int temp = PhoneUtil.loadInt("vitamin_key");
        temp = temp + value;
        PhoneUtil.saveInt("vitamin_key", temp);
    }

    public static int getMoistore() {
        return PhoneUtil.loadInt("moistore_key");
    }

    public static void plusMoistore(int value) {
        int temp = PhoneUtil.loadInt("moistore_key");
        temp = temp + value;
        PhoneUtil.saveInt("moistore_key", temp);
    }

    public static int getMineral() {
        return PhoneUtil.loadInt("mineral_key");
    }

    public static void plusMineral(int value) {
        int temp = PhoneUtil.loadInt("mineral_key");
        temp = temp + value;
        PhoneUtil.saveInt("mineral_key", temp);
    }

    public static int getDietaryFiber() {
        return PhoneUtil.loadInt("dietary_fiber_key");
    }

    public static void plusDietaryFiber(int value) {
        int temp = PhoneUtil.loadInt("dietary_fiber_key");
        temp = temp + value;
        PhoneUtil.saveInt("dietary_fiber_key", temp);
    }

    public static int getGrowth() {
        // Maps the stage to a fixed figure: STAGE[0] gives 30, STAGE[1] 50, STAGE[2] 80, and any
        // other stage 100. Because getStage is used, an unset stage is first set to STAGE[0] and
        // yields 30.
        int Growth = 0;
        int stage = getStage();

        if (stage == LAppDefine.STAGE[0]) {
            Growth = 30;
        } else if (stage == LAppDefine.STAGE[1]) {
            Growth = 50;
        } else if (stage == LAppDefine.STAGE[2]) {
            Growth = 80;
        } else {
            Growth = 100;
        }
        return Growth;
    }

    /**
     * 获得5大营养
     *
     */
    public static int getNutrient(int item) {
        // item indexes Constants.SPKey.NUTRIENT_KEY, so it must be within that array's length;
        // plusNutrient uses the same index.
        return PhoneUtil.loadInt(Constants.SPKey.NUTRIENT_KEY[item]);
    }

    public static void plusNutrient(int item, int value) {
        int temp = PhoneUtil.loadInt(Constants.SPKey.NUTRIENT_KEY[item]);
        temp = temp + value;
        PhoneUtil.saveInt(Constants.SPKey.NUTRIENT_KEY[item], temp);
    }

    /**
     * 添加金币
     *
     */
    public static void plusGold(int gold) {
        int x = PhoneUtil.loadInt("gold_key");
        PhoneUtil.saveInt("gold_key", x + gold);
    }

    /**
     * 初始化金币
     *
     */
    public static void initGold() {
        PhoneUtil.saveInt("gold_key", 0);
    }

    /**
     * 减少金币
     *
     */
    public static boolean minusGold(int gold) {
        // Gold is taken only when the balance covers it, so this path never takes it below zero:
        // with 100 stored, minusGold(150) returns false and leaves 100, while minusGold(60) stores
        // 40 and returns true.
        int x = PhoneUtil.loadInt("gold_key");
        if (x < gold) {
            return false;
        }
        PhoneUtil.saveInt("gold_key", x - gold);
        return true;
    }

    /**
     * 清空金币
     */
    public static int getGold() {
        return PhoneUtil.loadInt("gold_key");
    }

    /**
     * clothes indexes CLOTHES_KEY; the flag is stored as 1 or 0, so getClothesUsable returns an
     * int rather than a boolean.
     */
    public static void setClothesUsable(int clothes, boolean usable) {
        if (usable) {
            PhoneUtil.saveInt(Constants.SPKey.CLOTHES_KEY[clothes], 1);
        } else {
            PhoneUtil.saveInt(Constants.SPKey.CLOTHES_KEY[clothes], 0);
        }
    }

    /**
     * 获得服饰是否可用
     *
     */
    public static int getClothesUsable(int clothes) {
        return PhoneUtil.loadInt(Constants.SPKey.CLOTHES_KEY[clothes]);
    }

    public static boolean isLogin() {
        // Compares CommonUtil's date value with the one saved by setLoginDate, not with this
        // class's getCurrentDate. It is true whenever the saved date differs, including before
        // setLoginDate has ever run.
        return CommonUtil.getCurrentDate() != getLoginDate();
    }

    /**
     * 获得礼物是否拿取
     *
     */
    public static int getPresentState(String present) {
        // These four lookups take the storage key itself rather than an index and return the raw
        // stored int; isOwned turns the same kind of value into a boolean.
        return PhoneUtil.loadInt(present);
    }

    /**
     * 获得装备是否拥有
     */
    public static int getCostumeState(String costume) {
        return PhoneUtil.loadInt(costume);
    }

    /**
     * 获得背景是否拥有
     */
    public static int getBgState(String bg) {
        return PhoneUtil.loadInt(bg);
    }

    /**
     * 获得技能是否拥有
     */
    public static int getSkillState(String skill) {
        return PhoneUtil.loadInt(skill);
    }

    /**
     * 获取是否第一次进入应用
     */
    public static int getIsFirstLogin() {
        return PhoneUtil.loadInt("is_first_login");
    }

    /**
     * 设置登陆日期
     */
    public static void setLoginDate() {
        PhoneUtil.saveInt("login_date", CommonUtil.getCurrentDate());
    }

    /**
     * 获得机器人名称
     *
     */
    public static void setRobotName(String robot_name) {
        PhoneUtil.saveString("robot_name", robot_name);
    }

    /**
     * 获得写入语音
     *
     */
    public static void setVoice(String voice) {
        PhoneUtil.saveString("voice", voice);
    }

    /**
     * 获得机工名称
     *
     */
    public static void setUserName(String user_name) {
        PhoneUtil.saveString("user_name", user_name);
    }

    /**
     * 获得当前背景
     *
     */
    public static void setCurrentBg(int currentBg) {
        PhoneUtil.saveInt("current_bg", currentBg);
    }

    /**
     * 登录日期
     */
    public static void setFoodFinished(String key) {
        // Marks the given food key as done with 1; getFoodFinished reads any nonzero value as
        // done, and resetDailyFood sets food_00 to food_05 back to 0.
        PhoneUtil.saveInt(key, 1);
    }

    /**
     * 设置阶段
     */
    public static void setCurrentPeriod(int period) {
        PhoneUtil.saveInt("current_period", period);
    }

    /**
     * 设置荣影
     */
    public static void setCurrentModel(int model) {
        PhoneUtil.saveInt("current_model", model);
    }

    /**
     * 重置每日吃状态
     */
    public static void resetDailyFood() {
        PhoneUtil.saveInt("food_00", 0);
        PhoneUtil.saveInt("food_01", 0);
        PhoneUtil.saveInt("food_02", 0);
        PhoneUtil.saveInt("food_03", 0);
        PhoneUtil.saveInt("food_04", 0);
        PhoneUtil.saveInt("food_05", 0);
    }

    /**
     * 重置每日任务
     */
    public static void resetDailyTask() {
        // Task states are -1 not done, 0 done with the reward not taken, and 1 reward taken.
        // login_task starts at 0 so its reward can be drawn at once, while the others wait for
        // taskFinish. The key spelling chothes_task must match drawPresent and getPresentGold.
        PhoneUtil.saveInt("login_task", 0);
        PhoneUtil.saveInt("food_task", -1);
        PhoneUtil.saveInt("teach_task", -1);
        PhoneUtil.saveInt("chat_task", -1);
        PhoneUtil.saveInt("chothes_task", -1);
        PhoneUtil.saveInt("bg_task", -1);
        PhoneUtil.saveInt("touch_task", -1);
        PhoneUtil.saveInt("skill_task", -1);
    }

    /**
     * 初始化金币
     *
     */
    public static void setGold(int i) {
        PhoneUtil.saveInt("gold_key", i);
    }

    /**
     * 任务完成
     *
     */
    public static void taskFinish(String task) {
        // Only moves a task from -1 to 0; a task already at 0 or 1 is left alone, so calling it
        // again cannot reopen a claimed reward.
        if (PhoneUtil.loadInt(task) == -1) {
            PhoneUtil.saveInt(task, 0);
        }
    }

    /**
     * 设置生长度
     *
     */
    public static void setGrow(int grow) {
        // The value is first stored as given and then overwritten by whichever band applies. Below
        // 30 it is raised to 30 and above 100 cut to 100, so stored growth stays in 30..100. Under
        // 60 is period 0, 60 to 99 period 1 and 100 period 2; for example setGrow(75) stores 75
        // and period 1.
        PhoneUtil.saveInt("grow", grow);
        if (grow < 30) {
            PhoneUtil.saveInt("grow", 30);
            setCurrentPeriod(0);
        }
        if (grow >= 30 && grow < 60) {
            PhoneUtil.saveInt("grow", grow);
            setCurrentPeriod(0);
        }
        if (grow >= 60 && grow < 100) {
            PhoneUtil.saveInt("grow", grow);
            setCurrentPeriod(1);
        }
        if (grow >= 100) {
            PhoneUtil.saveInt("grow", 100);
            setCurrentPeriod(2);
        }
    }

    /**
     * 增加生长度，返回是否进阶
     */
    public static boolean plusGrow(int grow) {
        int g = PhoneUtil.loadInt("grow");
        int this_period = getCurrentPeriod();
        // Uses the same bands as setGrow on the sum g + grow. It returns true only when period 0
        // reaches the 60..99 band or period 1 reaches 100; for example stored 50 plus 20 gives 70,
        // period 0 to 1, so true. Staying in a band, dropping, or going from period 0 straight to
        // 100 all return false.
        if (g + grow < 30) {
            PhoneUtil.saveInt("grow", 30);
            setCurrentPeriod(0);
        }
        if (g + grow >= 30 && g + grow < 60) {
            PhoneUtil.saveInt("grow", g + grow);
            setCurrentPeriod(0);
        }
        if (g + grow >= 60 && g + grow < 100) {
            PhoneUtil.saveInt("grow", g + grow);
            setCurrentPeriod(1);
            if (this_period != 1) {
                if (this_period == 0) {
                    return true;
                }
            }
        }
        if (g + grow >= 100) {
            PhoneUtil.saveInt("grow", 100);
            setCurrentPeriod(2);
            if (this_period != 2) {
                if (this_period == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 领取礼物
     *
     */
    public static void drawPresent(String present) {
        // The reward is paid only when the stored state is 0 (done but not taken), and it is set
        // to 1 first, so a second call pays nothing. login_task pays 200 and the other seven task
        // keys 50, the figures getPresentGold reports; any other key is still set to 1 but pays no
        // gold.
        int judge = PhoneUtil.loadInt(present);
        if (judge == 0) {
            PhoneUtil.saveInt(present, 1);
            if (present.equals("login_task")) {
                SecretaryUtil.plusGold(200);
            } else if (present.equals("food_task")) {
                SecretaryUtil.plusGold(50);
            } else if (present.equals("teach_task")) {
                SecretaryUtil.plusGold(50);
            } else if (present.equals("chat_task")) {
                SecretaryUtil.plusGold(50);
            } else if (present.equals("chothes_task")) {
                SecretaryUtil.plusGold(50);
            } else if (present.equals("bg_task")) {
                SecretaryUtil.plusGold(50);
            } else if (present.equals("touch_task")) {
                SecretaryUtil.plusGold(50);
            } else if (present.equals("skill_task")) {
                SecretaryUtil.plusGold(50);
            }
        }
    }

    /**
     * 获取礼物与每日任务对应的金币
     */
    public static int getPresentGold(String present) {
        // Unknown keys give 0. These amounts must stay equal to those in drawPresent, which pays
        // them through its own branches.
        int gold = 0;
        if (present.equals("login_task")) {
            gold = 200;
        } else if (present.equals("food_task")) {
            gold = 50;
        } else if (present.equals("teach_task")) {
            gold = 50;
        } else if (present.equals("chat_task")) {
            gold = 50;
        } else if (present.equals("chothes_task")) {
            gold = 50;
        } else if (present.equals("bg_task")) {
            gold = 50;
        } else if (present.equals("touch_task")) {
            gold = 50;
        } else if (present.equals("skill_task")) {
            gold = 50;
        }
        return gold;
    }

    /**
     * 获得服饰
     *
     */
    public static void ownCostume(String costume) {
        // Sets 1 only from 0, so an entry already holding another nonzero value keeps it.
        int flag = PhoneUtil.loadInt(costume);
        if (flag == 0) {
            PhoneUtil.saveInt(costume, 1);
        }
    }

    /**
     * 获得背景
     *
     */
    public static void ownBg(String bg) {
        int flag = PhoneUtil.loadInt(bg);
        if (flag == 0) {
            PhoneUtil.saveInt(bg, 1);
        }
    }

    /**
     * 设置拿到装备
     *
     */
    public static void setFirstLogin() {
        PhoneUtil.saveInt("is_first_login", 1);
    }

    /**
     * 是否拿到装备，true 拿到某项服饰
     *
     */
    public static boolean isOwned(String key) {
        // Any nonzero stored value, including -1, counts as owned.
        int flag = PhoneUtil.loadInt(key);
        if (flag == 0) {
            return false;
        }
        return true;
    }

    /**
     * 获得用户ID
     */
    public static String getUserId() {
        return PhoneUtil.loadString("user_id");
    }

    /**
     * 获得IMMEI
     */
    public static String getImei() {
        // Reads the string stored under the key coins.
        return PhoneUtil.loadString("coins");
    }

    /**
     * 获取当前你的秘书
     *
     */
    public static String getRobotName() {
        return PhoneUtil.loadString("robot_name");
    }

    /**
     * 获得写入语音
     *
     */
    public static String getUserName() {
        return PhoneUtil.loadString("user_name");
    }

    public static String getVoice() {
        return PhoneUtil.loadString("voice");
    }

    /**
     * 获取当前背景
     *
     */
    public static int getCurrentBg() {
        return PhoneUtil.loadInt("current_bg");
    }

    /**
     * 获取登录日期
     */
    public static int getLoginDate() {
        return PhoneUtil.loadInt("login_date");
    }

    /**
     * 获取生长度，当前弊子可以得到
     *
     */
    public static int getGrow() {
        // Turns the stored 30..100 growth into a 0..70 display value by subtracting 30, with
        // anything under 30 shown as 0; for example stored 45 gives 15.
        int temp = PhoneUtil.loadInt("grow");
        if (temp < 30) {
            temp = 0;
        } else {
            temp = temp - 30;
        }
        return temp;
    }

    /**
     * 获取下一个进阶所弊缩当前弊子显示的数据
     */
    public static int getNextGrow() {
        // Returns how far the display value is from the next period. Period 0 ends at stored 60,
        // which is display 30; period 1 ends at stored 100, display 70. With stored 45 in period
        // 0, getGrow is 15 and the result is 15; period 2 or any other period returns 0.
        int this_grow = getGrow();
        if (getCurrentPeriod() == 0) {
            return 30 - this_grow;
        } else if (getCurrentPeriod() == 1) {
            return 70 - this_grow;
        } else {
            return 0;
        }
    }

    /**
     * 获取生长阶段
     *
     */

    public static int getCurrentPeriod() {
        return PhoneUtil.loadInt("current_period");
    }

    /**
     * 获取荣影
     */

    public static int getCurrentModel() {
        return PhoneUtil.loadInt("current_model");
    }

    /**
     * 获取应该的荣影
     */
    public static int getShouldCurrentModel() {
        // Picks the model the current period allows. Period 0 gives 0. Period 1 keeps model 1 or 2
        // and otherwise gives 1. Period 2 turns 0, 1 or 2 into 3 and keeps any other model. A
        // period outside 0..2 falls through to 0.
        int model = 0;
        if (getCurrentPeriod() == 0) {
            model = 0;
        } else if (getCurrentPeriod() == 1) {
            if (getCurrentModel() == 1 || getCurrentModel() == 2) {
                model = getCurrentModel();
            } else {
                model = 1;
            }
        } else if (getCurrentPeriod() == 2) {
            if (getCurrentModel() == 0 || getCurrentModel() == 1
                    || getCurrentModel() == 2) {
                model = 3;
            } else {
                model = getCurrentModel();
            }
        }
        return model;
    }

    public static boolean getFoodFinished(String key) {
        int day = PhoneUtil.loadInt(key);
        if (day == 0) {
            return false;
        }
        return true;
    }

    /**
     * 获得表倦状态
     *
     */
    public static String getExpression(String expression) {
        // Whatever expression is passed, null included, the result is "chat"; neither comparison
        // changes what is returned.
        if ("normal".equals(expression)) {
        } else if ("happy".equals(expression)) {
        }
        return "chat";

    }

    public static String getRandomExpression() {
        String expression = null;
        // result is 0, 1 or 2 with about equal chance, but getExpression returns "chat" for each
        // of those inputs, so this method returns "chat" every time.
        int result = (int) (Math.random() * 3d);
        if (result == 0) {
            expression = getExpression("normal");
        } else if (result == 1) {
            expression = getExpression("happy");
        } else {
            expression = getExpression("unhappy");
        }
        return expression;
    }

}
