/*
 * Replaces the whole evaluation table with a default set of rating options: six when the type is
 * "6", four otherwise. Both option lists are built once, from localized message keys, into static
 * fields on the first call and are reused afterwards, so their names are the messages resolved at
 * that first call. Each save copies the template entries into new entities stamped with the user,
 * the current time and fixed status and default flags. It then deletes and batch-inserts inside
 * one transaction.
 */
package com.evnevik.pdjh.setting.service.impl;

import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.evnevik.pdjh.core.entity.User;
import com.evnevik.pdjh.setting.entity.Evaluation;
import com.evnevik.pdjh.setting.mapper.EvaluationMapper;
import com.evnevik.pdjh.setting.service.IEvaluationService;
import com.evnevik.pdjh.utils.localeMessage.LocaleMessageUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class EvaluationServiceImpl extends ServiceImpl<EvaluationMapper, Evaluation> implements IEvaluationService {

    @Autowired
    private LocaleMessageUtil localeMessageUtil;
    /**
     * Template lists shared by all instances; they are null until init runs and are not rebuilt
     * after that.
     */
    private static List<Evaluation> MAP_6;
    private static List<Evaluation> MAP_4;


    @Override
    @Transactional
    public void saveDefault(String type,User user) {
        // Builds both templates lazily when either one is missing.
        if (MAP_6 == null || MAP_4 == null){
            init();
        }
        List<Evaluation> lists;
        // Any type other than "6", including null or empty, selects the four-option set.
        if (!StringUtils.isEmpty(type) && "6".equals(type)){
            lists = initSameField(user,MAP_6);
        }else{
            lists = initSameField(user,MAP_4);
        }
        //先删除所有评价
        this.delete(null);
        // delete(null) ran with no condition in the same transaction, so a runtime exception from
        // this insert also rolls back the deletion.
        this.insertBatch(lists);
    }

    /**
     * Copies each template entry through the id/name/score constructor, so the shared templates
     * themselves are not modified. A null list yields the immutable empty list.
     */
    private List<Evaluation> initSameField(User user, List<Evaluation> map) {
        if (map != null){
            return map.stream().map(entry->{
                Evaluation e = new Evaluation(entry.getId(),entry.getName(),entry.getScore());
                //相同的初始值在此处设置
                e.setModUser(user);
                e.setModTime(new Date());
                e.setStatus(1);
                e.setDefaultEval(0);
                return e;
            }).collect(Collectors.toList());
        }
        return Collections.EMPTY_LIST;

    }

    /**
     * Ids run from "1" to "6", with scores 0, 60, 90 and 100, then 0 for the two extra options;
     * the four-option list repeats the first four entries.
     */
    private void init(){
        MAP_6 = new ArrayList<>();

        MAP_6.add(new Evaluation("1",localeMessageUtil.getMessage("public.eval_types.bad"), 0));
        MAP_6.add(new Evaluation("2",localeMessageUtil.getMessage("public.eval_types.general"), 60));
        MAP_6.add(new Evaluation("3",localeMessageUtil.getMessage("public.eval_types.good"), 90));
        MAP_6.add(new Evaluation("4",localeMessageUtil.getMessage("public.eval_types.verygood"), 100));
        MAP_6.add(new Evaluation("5",localeMessageUtil.getMessage("public.eval_types.badbusiness"), 0));
        MAP_6.add(new Evaluation("6",localeMessageUtil.getMessage("public.eval_types.inefficiency"), 0));

        MAP_4 = new ArrayList<>();
        MAP_4.add(new Evaluation("1",localeMessageUtil.getMessage("public.eval_types.bad"), 0));
        MAP_4.add(new Evaluation("2",localeMessageUtil.getMessage("public.eval_types.general"), 60));
        MAP_4.add(new Evaluation("3",localeMessageUtil.getMessage("public.eval_types.good"), 90));
        MAP_4.add(new Evaluation("4",localeMessageUtil.getMessage("public.eval_types.verygood"), 100));
    }
}
