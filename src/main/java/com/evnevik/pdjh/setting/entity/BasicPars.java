/*
 * Names each basic system setting as an enum constant and pairs it with the key string under which
 * its value is stored. The constructor fixes that key once, and both getValue and toString return
 * it, so a constant turns into its stored key wherever it is used as text. Keys do not follow one
 * form: some repeat the constant name in upper case and others are camelCase, as SOUND_TEXT maps
 * to "soundText". A lookup by key therefore has to go through getValue, not through name().
 */
package com.evnevik.pdjh.setting.entity;

/**
 * 基础参数
 * 本实体类代码对应表字段中的值
 *
 */
public enum BasicPars {

    /**
     * 系统logo
     */
    SYS_LOGO("SYS_LOGO"),
    //分行名称
    BRANCH_NAME("BRANCH_NAME"),
    //系统语言
    SYS_LANGUAGE("SYS_LANGUAGE"),
    //呼叫声音
    CALL_VOICE("CALL_VOICE"),
    //分发卡类型
    CARD_TYPE("CARD_TYPE"),
    /**
     * 呼叫语言（“普通话”或“方言”）
     */
    CALL_LANGUAGE("CALL_LANGUAGE"),
    /**
     * 语音合成内容（默认）
     * 如：请大家耐心等待，现在进行取号演示。
     */
    SOUND_TEXT("soundText"),
    /**
     * 呼叫文本
     * 如：请<wn>号到<win>
     */
    CALL_TEXT("callText"),
    /**
     * 评价呼叫语音提示
     * 如：烦请<wn>号，对窗口工作人员服务质量，进行评价
     */
    EVAL_CALL_TEXT("EVAL_CALL_TEXT"),
    /**
     * 同时服务客户数量 切换取号高峰模式
     */
    LED_DEALING_TEXT("ledDealingText"),
    /**
     * 语音合成语速
     */
    SOUND_SPEED("soundSpeed"),
    /**
     * 窗口暂停状态下的LED提示信息
     */
    WIN_LED_PAUSE_TEXT("pausetext"),

    /**
     * 集中领号业务呼叫定制文本
     */
    CALL_CENTRAL_TEXT("centralText"),

    /**
     * 大厅无人接单清屏时间
     */
    HALL_CLEAR_TIME("hallClearTime"),
    /**
     * 大厅叫号的排号是否闪烁
     */
    HALL_SHANSHUO("hallShanshuo"),
    /**
     * 大厅叫号的排号闪烁周期（秒）
     */
    HALL_SHANSHUO_PERIOD("hallShanshuoPeriod"),
    /**
     * 大厅叫号的排号队列翻页
     */
    HALL_PAGETURN("hallPageturn"),
    /**
     * 排号翻页停留时间（秒）
     */
    HALL_TURNSTAY("hallTurnstay"),
    /**
     * 大厅无业务时默认显示文字
     */
    HALL_DEFAULT_WIN_LED_TEXT("hallDefaultWinLedText"),
    /**
     * tts url
     */
    TTS_URL("ttsUrl"),

    /**
     * 系统上次重置业务时的时间
     */
    SYS_LAST_RESETBIZ_TIME("SYS_LAST_RESETBIZ_TIME"),

    /**
     * 当前网点ID
     */
    CURRENT_BRANCH_ID("CURRENT_BRANCH_ID"),

    /**
     * 设备指向的服务器run打印标题
     */
    PRINT_TITLE("PRINT_TITLE"),

    /**
     * 取卡打印格式
     */
    CARD_PRINT_FORMAT("CARD_PRINT_FORMAT"),

    /**
     * 设备指向的服务器run隐藏论坛等营销管理按钮
     */
    SHOW_MNGLINK_ON_CLIENT("SHOW_MNGLINK_ON_CLIENT"),

    /**
     * 设备指向的服务器run取号界面不显示取号业务
     */
    SHOW_BIZ_WHEN_CALLING("SHOW_BIZ_WHEN_CALLING"),
    /**
     * 设备指向的服务器run取号界面允许通过身份证录入办理令的方式取号
     */
    INPUT_IDNUMBER_MANUAL("INPUT_IDNUMBER_MANUAL"),

    /**
     * 服务器发送呼叫业务优先于呼叫窗口
     */
    SET_BIZ_BY_WIN("SET_BIZ_BY_WIN"),

    /**
     * 评价器底部提示信息
     */
    EVAL_BOTTOM_INFO("EVAL_BOTTOM_INFO"),

    /**
     * 评价器提示标题
     */
    EVAL_TITLE("EVAL_TITLE"),
    /**
     * 排队系统服务端外网IP
     */
    SERVER_IP("SERVER_IP"),
    /**
     * 排队系统服务端端口
     */
    SERVER_PORT("SERVER_PORT"),

    /**
     * 评价器语音提示
     */
    HELP_VOICE_CONTENT("HELLP_VOICE_CONTENT"),
    /**
     * 取票按钮大小
     */
    TICKET_BUTTON_SIZE("TICKET_BUTTON_SIZE"),
    /**
     * 取票机字体大小
     */
    TICKET_FONT_SIZE("TICKET_FONT_SIZE"),
    /**
     * 双录模式下发送数据的等待时间间隔，避免取票机与控制箱与服务端网络存在瓶颈
     */
    SEND_WAITING_2_BEEP_INTERVAL("SEND_WAITING_2_BEEP_INTERVAL"),
    /**
     * 打印联数，打票前执行
     */
    PRINT_COPIES("PRINT_COPIES"),

    /**
     * 排队系统重置业务周期
     */
    RESET_BIZ_SEQUENCE("RESET_BIZ_SEQUENCE"),
    /**
     * 取票页布局
     */
    TICKET_PAGE_LAYOUT("TICKET_PAGE_LAYOUT"),
    /**
     * 系统标题，支持LOGO
     */
    SYSTEM_TITLE("SYSTEM_TITLE"),
    /**
     * 取票机标语
     */
    TICKETER_TEXT("TICKETER_TEXT"),
    /**
     * 取票机日期格式
     */
    TICKETER_DATE_FORMAT("TICKETER_DATE_FORMAT"),
    /**
     * 取票机布局类型，影响取票条件打印取票条
     */
    TICKETER_LAYOUT_TYPE("TICKETER_LAYOUT_TYPE"),
    /**
     * 蜂鸣器类型
     */
    BEEPER_TYPE("BEEPER_TYPE"),
    /**
     * 系统语音合成汉字时是否拆分
     * <p>如系统合成拆分为1、2、3，不拆分为123</p>
     */
    SOUND_SPLIT_BY_WORD("SOUND_SPLIT_BY_WORD"),
    /**
     * 系统外部网点流水规则
     */
    BRANCHCODE_FOR_EXTERNAL("BRANCHCODE_FOR_EXTERNAL"),
    /**
     * 二级页面取票
     */
    TWO_LAYERS_TICKETPAGE("TWO_LAYERS_TICKETPAGE"),
    /**
     * 转移功能提示弹框开关，窗口请求转移的时候提示该窗口有用户，需要人工确认是否转移
     */
    SHOW_TRANSFER_CONFIRM("SHOW_TRANSFER_CONFIRM");

    /**
     * Stored key for the constant. Only the constructor assigns it and nothing changes it
     * afterwards, so every read gives the same string for the life of the program.
     */
    private String value;

    /**
     * Runs once per constant when the enum class is initialised, and receives the literal written
     * in that constant's declaration.
     */
    private BasicPars(String value) {
        this.value = value;
    }

    /**
     * Returns the stored key; for example, WIN_LED_PAUSE_TEXT.getValue() gives "pausetext".
     */
    public String getValue() {
        return this.value;
    }

    /**
     * Returns the key instead of the default constant name, so string concatenation and
     * String.valueOf also give the key: "" + CALL_TEXT is "callText". Enum.valueOf still matches
     * only constant names such as "CALL_TEXT", so it throws for a camelCase key like "callText"
     * instead of returning the constant.
     */
    @Override
    public String toString() {
        return this.value;
    }
}
