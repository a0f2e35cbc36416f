-- 排队叫号数据库结构 (PostgreSQL)。每次启动执行，表已存在时保留数据。

-- ==== core ====
CREATE TABLE IF NOT EXISTS t_user (
    id varchar(64) PRIMARY KEY,
    account varchar(100),
    name varchar(200),
    passwd varchar(200),
    status smallint,
    limit_time timestamp,
    ip varchar(64),
    work_num varchar(64),
    work varchar(200),
    star integer,
    dept_id varchar(64)
);
CREATE TABLE IF NOT EXISTS t_dept (
    id varchar(64) PRIMARY KEY,
    name varchar(500),
    short_name varchar(200),
    code varchar(50),
    types smallint,
    status smallint,
    add_time timestamp,
    mod_time timestamp,
    pid varchar(64),
    add_user varchar(64),
    mod_user varchar(64),
    sort integer
);
CREATE TABLE IF NOT EXISTS t_role (
    id varchar(64) PRIMARY KEY,
    name varchar(200),
    code bigint,
    comments varchar(200),
    status smallint,
    add_time timestamp,
    mod_time timestamp,
    types smallint,
    extend_able smallint,
    subdept_use smallint,
    legacy smallint,
    add_user varchar(64),
    mod_user varchar(64),
    pid varchar(64),
    dept_id varchar(64)
);
CREATE TABLE IF NOT EXISTS t_perm (
    id varchar(64) PRIMARY KEY,
    name varchar(200),
    code varchar(200),
    sort smallint,
    comments varchar(200),
    status smallint,
    types varchar(1),
    mod_time timestamp,
    pid varchar(64),
    mod_user varchar(64),
    legacy smallint
);
CREATE TABLE IF NOT EXISTS t_menu (
    id varchar(64) PRIMARY KEY,
    name varchar(200),
    url varchar(500),
    sort integer,
    level integer,
    status smallint,
    pid varchar(64)
);
-- 用户-角色
CREATE TABLE IF NOT EXISTS t_user_role (
    user_id varchar(64) NOT NULL,
    role_id varchar(64) NOT NULL,
    PRIMARY KEY (user_id, role_id)
);
-- 用户可访问的部门
CREATE TABLE IF NOT EXISTS t_user_dept (
    user_id varchar(64) NOT NULL,
    dept_id varchar(64) NOT NULL,
    PRIMARY KEY (user_id, dept_id)
);
-- 角色-权限
CREATE TABLE IF NOT EXISTS t_role_perm (
    role_id varchar(64) NOT NULL,
    perm_id varchar(64) NOT NULL,
    PRIMARY KEY (role_id, perm_id)
);
-- 菜单-权限
CREATE TABLE IF NOT EXISTS t_menu_perm (
    menu_id varchar(64) NOT NULL,
    perm_id varchar(64) NOT NULL,
    PRIMARY KEY (menu_id, perm_id)
);
-- 消息发送的接收用户
CREATE TABLE IF NOT EXISTS t_mess_send_user (
    mess_send_id varchar(64) NOT NULL,
    user_id varchar(64) NOT NULL,
    PRIMARY KEY (mess_send_id, user_id)
);
CREATE TABLE IF NOT EXISTS t_par (
    id varchar(64) PRIMARY KEY,
    p_name varchar(200),
    p_value varchar(2000)
);
CREATE TABLE IF NOT EXISTS t_dic_cata (
    id varchar(64) PRIMARY KEY,
    code varchar(100),
    name varchar(100),
    comments varchar(500)
);
CREATE TABLE IF NOT EXISTS t_dic_val (
    id varchar(64) PRIMARY KEY,
    cata_id varchar(64),
    code varchar(100),
    name varchar(200)
);
CREATE TABLE IF NOT EXISTS t_login_log (
    id varchar(64) PRIMARY KEY,
    account varchar(100),
    user_id varchar(64),
    login_time timestamp
);
CREATE TABLE IF NOT EXISTS t_user_conf (
    id varchar(64) PRIMARY KEY,
    user_id varchar(64),
    conf_type varchar(50),
    conf_value varchar(500)
);

-- ==== end core ====

-- ==== biz ====
-- 票据状态 t_ticket.status: 0 等待, 1 叫号, 2 放弃, 3 办理, 4 完成, 5 中断 (ControllerMsgEnum TICKET_STATUS_* 的顺序)
CREATE TABLE IF NOT EXISTS t_biz_class (
    id varchar(64) PRIMARY KEY,
    name varchar(200),
    status integer,
    comments varchar(500),
    mod_time timestamp,
    mod_user varchar(64)
);
CREATE TABLE IF NOT EXISTS t_biz_type (
    id varchar(64) PRIMARY KEY,
    name varchar(200),
    biz_prefix varchar(10),
    card_enable integer,
    status integer,
    mod_user varchar(64),
    mod_time timestamp,
    auto_trans varchar(64),
    comments varchar(500),
    start_num varchar(20),
    sort integer,
    call_delay integer,
    info varchar(1000),
    need_book integer,
    biz_class_id varchar(64),
    deal_time_warning integer,
    limit_by_ampm integer,
    hidden smallint,
    branch_id varchar(64)
);
-- 业务当前号码(取号时递增, 重置时清零)
CREATE TABLE IF NOT EXISTS t_biz_info (
    biz_type_id varchar(64) PRIMARY KEY,
    branch_id varchar(64),
    current_num integer NOT NULL DEFAULT 0
);
CREATE TABLE IF NOT EXISTS t_biz_type_limit (
    id varchar(64) PRIMARY KEY,
    biz_type_id varchar(64),
    dow integer,
    ticket_limit integer,
    ticket_limit_am integer,
    ticket_limit_pm integer
);
CREATE TABLE IF NOT EXISTS t_biz_type_time (
    id varchar(64) PRIMARY KEY,
    biz_type_id varchar(64),
    dow integer,
    start_am timestamp,
    end_am timestamp,
    start_pm timestamp,
    end_pm timestamp
);
CREATE TABLE IF NOT EXISTS t_win_group (
    id varchar(64) PRIMARY KEY
);
CREATE TABLE IF NOT EXISTS t_window (
    id varchar(64) PRIMARY KEY,
    com_name varchar(100),
    eval_address varchar(100),
    standard varchar(50),
    protocol varchar(100),
    name varchar(200),
    screen_address varchar(100),
    win_group_id varchar(64),
    win_number integer,
    mod_time timestamp,
    screen_type varchar(100),
    mod_user varchar(64),
    ip_address varchar(50),
    status integer,
    enable_eval integer,
    ctrl_server varchar(64),
    sound_server varchar(64),
    beeper_addr varchar(100),
    branch_id varchar(64),
    default_user varchar(64)
);
CREATE TABLE IF NOT EXISTS t_window_biz (
    window_id varchar(64),
    biz_type_id varchar(64),
    priority integer,
    bind_biz_str varchar(1000),
    branch_id varchar(64)
);
CREATE TABLE IF NOT EXISTS t_window_status (
    window_id varchar(64) PRIMARY KEY,
    ip varchar(50),
    win_puase_time timestamp,
    access_time timestamp,
    final_opernate_time timestamp,
    batch_deal_status integer,
    pause_time integer,
    pause_count integer,
    user_id varchar(64),
    status integer
);
CREATE TABLE IF NOT EXISTS t_ticket_type (
    id varchar(64) PRIMARY KEY
);
CREATE TABLE IF NOT EXISTS t_ticket (
    id varchar(64) PRIMARY KEY,
    ticket_ser integer,
    ticket_type varchar(64),
    transfer_win varchar(64),
    status integer,
    deal_user varchar(64),
    start_time timestamp,
    book_id varchar(64),
    mark integer,
    finish_time timestamp,
    priority integer,
    call_language varchar(50),
    call_time timestamp,
    id_card_info_id varchar(64),
    ticket_id varchar(50),
    deal_win varchar(64),
    previous_book integer,
    interrupt_long integer,
    biz_type_id varchar(64),
    ticket_time timestamp,
    tag varchar(200),
    types_priority integer,
    evaluation_id varchar(64),
    default_eval integer,
    ticket_user varchar(64),
    beizhu varchar(1000),
    branch_id varchar(64),
    id_card_name varchar(200)
);
CREATE TABLE IF NOT EXISTS t_gzr (
    id varchar(64) PRIMARY KEY,
    start_time timestamp,
    end_time timestamp,
    gzr_bz varchar(500)
);
CREATE TABLE IF NOT EXISTS t_gzr_conf (
    id varchar(64) PRIMARY KEY
);
CREATE TABLE IF NOT EXISTS t_gzr_biz_type (
    id varchar(64) PRIMARY KEY,
    start_time timestamp,
    end_time timestamp,
    gzr_bz varchar(500),
    comments varchar(500),
    biz_id varchar(64)
);
CREATE TABLE IF NOT EXISTS t_gzr_conf_biz_type (
    id varchar(64) PRIMARY KEY
);

-- ==== end biz ====

-- ==== client ====
-- 票据状态 t_ticket.status (ControllerMsgEnum TICKET_STATUS_* 的顺序):
-- 0 等待, 1 叫号, 2 放弃(过号), 3 办理, 4 完成, 5 中断(挂起)

-- 预约业务规则
CREATE TABLE IF NOT EXISTS t_book_biz_rule (
    id varchar(64) PRIMARY KEY,
    biz_id varchar(64),
    book_earliest integer,
    book_latest integer,
    status integer,
    delete_status integer,
    mod_time timestamp
);

-- 预约业务规则的可预约时段
CREATE TABLE IF NOT EXISTS t_book_biz_time (
    id varchar(64) PRIMARY KEY,
    rule_id varchar(64),
    start_time time,
    end_time time
);

-- 预约记录
CREATE TABLE IF NOT EXISTS t_book_record (
    id varchar(64) PRIMARY KEY,
    tax_id varchar(64),
    book_date date
);

-- 黑名单
CREATE TABLE IF NOT EXISTS t_blacklist (
    id varchar(64) PRIMARY KEY,
    tax_id varchar(64),
    add_time timestamp
);

-- 票据办理中断记录, status: 0 中断中, 1 完成, 2 异常
CREATE TABLE IF NOT EXISTS t_ticket_interrupt (
    id varchar(64) PRIMARY KEY,
    tid varchar(64),
    deal_win varchar(64),
    deal_user varchar(64),
    start_time timestamp,
    end_time timestamp,
    status integer
);

-- ==== end client ====

-- ==== setting ====
-- 系统基础参数
CREATE TABLE IF NOT EXISTS t_basic_par (
    id varchar(64) PRIMARY KEY,
    name varchar(100),
    value text
);
-- 通用配置
CREATE TABLE IF NOT EXISTS t_common_conf (
    id varchar(64) PRIMARY KEY,
    entry_key varchar(200),
    entry_value text
);
-- 评价器配置
CREATE TABLE IF NOT EXISTS t_eval_device (
    id varchar(64) PRIMARY KEY,
    name varchar(200),
    status integer,
    addr varchar(200),
    types integer
);
-- 评价主表
CREATE TABLE IF NOT EXISTS t_evaluation (
    id varchar(64) PRIMARY KEY,
    name varchar(200),
    score integer,
    status integer,
    default_eval integer,
    mod_time timestamp,
    mod_user varchar(64)
);
-- 硬件服务器表
CREATE TABLE IF NOT EXISTS t_hardware_server (
    id varchar(64) PRIMARY KEY,
    master_ser_type integer
);
-- 媒体配置
CREATE TABLE IF NOT EXISTS t_media (
    id varchar(64) PRIMARY KEY,
    title varchar(200),
    types varchar(50),
    subject integer,
    status integer,
    path varchar(500),
    mod_time timestamp
);
-- 公告
CREATE TABLE IF NOT EXISTS t_notice (
    id varchar(64) PRIMARY KEY,
    title varchar(200),
    content text,
    notice_types integer,
    mod_time timestamp
);
-- 公告屏排版表
CREATE TABLE IF NOT EXISTS t_noticescreen (
    id varchar(64) PRIMARY KEY,
    name varchar(200),
    status integer,
    mod_time timestamp
);
-- 公告与屏的关联
CREATE TABLE IF NOT EXISTS t_notice_screen (
    notice_id varchar(64) NOT NULL,
    screen_id varchar(64) NOT NULL
);
-- 打印参数配置
CREATE TABLE IF NOT EXISTS t_print_code (
    id varchar(64) PRIMARY KEY,
    name varchar(200),
    source_code text,
    status integer,
    use_for integer,
    mod_time timestamp,
    mod_user varchar(64)
);
-- 屏
CREATE TABLE IF NOT EXISTS t_screen (
    id varchar(64) PRIMARY KEY,
    screen_type varchar(50),
    status integer,
    name varchar(200),
    call_type varchar(50),
    address varchar(100),
    com_name varchar(50),
    mod_time timestamp,
    mod_user varchar(64),
    standard varchar(50),
    protocol varchar(50),
    ctrl_server varchar(64),
    layout text,
    html_text text,
    livestream_url varchar(500),
    livestream_time_range varchar(200)
);
-- 屏与业务类型的关联
CREATE TABLE IF NOT EXISTS t_screen_biz (
    screen_id varchar(64) NOT NULL,
    biz_id varchar(64) NOT NULL,
    sort integer
);
-- 音效配置
CREATE TABLE IF NOT EXISTS t_sound_conf (
    id varchar(64) PRIMARY KEY,
    entry_key varchar(200),
    entry_value text,
    high_mode integer,
    comments varchar(500)
);
-- 音效方案(分时段配置)
CREATE TABLE IF NOT EXISTS t_sound_plan (
    id varchar(64) PRIMARY KEY,
    play_order integer
);
-- 条形屏配置
CREATE TABLE IF NOT EXISTS t_syn_barscreen (
    id varchar(64) PRIMARY KEY,
    address varchar(100),
    layout text
);
-- ==== end setting ====

-- ==== report ====

-- ==== end report ====

-- ==== vfs ====
CREATE TABLE IF NOT EXISTS t_vfs_content (
    path varchar(1000) NOT NULL PRIMARY KEY,
    type varchar(20),
    create_time timestamp,
    last_modified_time timestamp,
    length bigint DEFAULT 0,
    content bytea
);
CREATE TABLE IF NOT EXISTS t_vfs_metadata (
    path varchar(1000) NOT NULL,
    name varchar(200) NOT NULL,
    value varchar(4000),
    PRIMARY KEY (path, name)
);
-- ==== end vfs ====
