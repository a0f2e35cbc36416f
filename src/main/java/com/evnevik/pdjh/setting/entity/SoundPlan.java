/*
 * Maps one time-slot sound plan row of t_sound_plan, adding only a play order to the fields
 * inherited from BaseEntity.
 */
package com.evnevik.pdjh.setting.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableName;
import com.evnevik.pdjh.core.entity.BaseEntity;

/**
 * t_sound_plan
 * 音效方案(分时段配置)
 */
@TableName("t_sound_plan")
public class SoundPlan extends BaseEntity {

    private static final long serialVersionUID = 2203907725471316655L;

    /**
     * 播放顺序，大于0为正在使用
     */
    @TableField(value = "play_order")
    private Integer playOrder;

    /**
     * The value is an Integer and may be null, so a caller testing it against zero must check for
     * null before unboxing.
     */
    public Integer getPlayOrder() {
        return playOrder;
    }

    public void setPlayOrder(Integer playOrder) {
        this.playOrder = playOrder;
    }
}
