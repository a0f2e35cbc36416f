/*
 * Queries media rows in three ways: an admin page, an app page, and a map of full URLs grouped by
 * media type. The app and list queries add an OR group so that rows with subject 0 match any
 * requested subject. The list query also keeps only status 1 and prefixes each stored path with
 * the server URL built by IBasicParService.getServerUrl.
 */
package com.evnevik.pdjh.setting.service.impl;

import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.baomidou.mybatisplus.plugins.Page;
import com.baomidou.mybatisplus.service.impl.ServiceImpl;
import com.evnevik.pdjh.setting.entity.Media;
import com.evnevik.pdjh.setting.mapper.MediaMapper;
import com.evnevik.pdjh.setting.service.IBasicParService;
import com.evnevik.pdjh.setting.service.IMediaService;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MediaServiceImpl extends ServiceImpl<MediaMapper, Media> implements IMediaService {

    @Autowired
    private IBasicParService basicParService;

    @Override
    public Page<Media> findAll(Media media, int curPage, int pageSize) {
        Page<Media> page = new Page<>(curPage,pageSize);
        EntityWrapper<Media> ew = new EntityWrapper<>();
        // Newest first by mod_time; each condition below is added only when its boolean argument
        // is true.
        ew.orderBy("mod_time",false);
        ew.like(StringUtils.isNotEmpty(media.getTitle()),"title",media.getTitle())
                .eq(StringUtils.isNotEmpty(media.getTypes()),"types",media.getTypes())
                .eq(media.getSubject()!=null,"subject",media.getSubject());
        // With no status given, rows with status -1 are excluded, so the admin list hides them
        // unless status -1 is requested explicitly.
        if (media.getStatus()!=null){
            ew.eq("status",media.getStatus());
        }else{
            ew.ne("status", -1);
        }
        selectPage(page,ew);
        return page;
    }

    @Override
    public Page<Media> findAllForApp(Media media, int curPage, int pageSize) {
        Page<Media> page = new Page<>(curPage,pageSize);
        EntityWrapper<Media> ew = new EntityWrapper<>();
        ew.orderBy("mod_time",false);
        ew.like(StringUtils.isNotEmpty(media.getTitle()),"title",media.getTitle())
                .eq(StringUtils.isNotEmpty(media.getTypes()),"types",media.getTypes())
                .eq(media.getStatus()!=null,"status",media.getStatus());
        // andNew opens a parenthesised group joined with AND to the filters above, giving AND
        // (subject = 0 OR subject = x). For x = 3, rows with subject 0 or 3 match.
        if (media.getSubject() != null){
            ew.andNew().eq("subject",0).or().eq("subject",media.getSubject());
        }
        selectPage(page,ew);
        return page;
    }

    @Override
    public Map getMediaList(Media media,String context) {
        EntityWrapper<Media> ew = new EntityWrapper<>();
        // Sorted by title ascending, then types descending; groupingBy keeps that order inside
        // each type's URL list.
        ew.orderBy("title",true);
        ew.orderBy("types",false);
        ew.eq(StringUtils.isNotEmpty(media.getTypes()),"types",media.getTypes())
            .eq("status",1);
        if (media.getSubject() != null){
            ew.andNew().eq("subject",0).or().eq("subject",media.getSubject());
        }
        List<Media> list = selectList(ew);
        // A HashMap keyed by the types value, so the order of its keys is not defined.
        Map<String,List<String>> collect = new HashMap<>();
        if (list != null){
            String serverUrl = basicParService.getServerUrl(context);
            Map<String, List<Media>> maps = list.stream().collect(Collectors.groupingBy(m -> m.getTypes()));
            //取出路径
            maps.forEach((s, mediaList) -> {
                List<String> urlList = mediaList.stream().map(item -> serverUrl + item.getPath()).collect(Collectors.toList());
                collect.put(s,urlList);
            });
        }
        // Callers always get the video and img keys; a missing type maps to the immutable empty
        // list.
        if (collect.get("video") == null){
            collect.put("video",Collections.EMPTY_LIST);
        }
        if (collect.get("img") == null){
            collect.put("img",Collections.EMPTY_LIST);
        }
        return collect;
    }
}
