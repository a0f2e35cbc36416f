/*
 * Answers GET requests under /vfs/ by redirecting to the same URL with the servlet context path
 * removed. Scheme, host, port and query string are kept. The constructor fills a static table that
 * maps file extensions to MIME types from a classpath resource. That table is shared by all
 * instances and is written again on each construction.
 */
package com.evnevik.pdjh.vfs.web.controller;

import com.evnevik.pdjh.vfs.VFS;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * Controller that redirects VFS file requests to the URL without the context path.
 */
@Controller
public class VfsController {

    private static Logger log = LoggerFactory.getLogger(VfsController.class);
    private static Map<String, String> mime = new HashMap<>(); // [ext, mime]
    @Autowired
    private VFS vfs;
    private int contextPathLength = -1;

    /**
     * Loads the mime type table from /config/mime.types.
     */
    public VfsController( ) {
        InputStream is = null;
        InputStreamReader isr = null;
        BufferedReader br = null;
        try{
            is = this.getClass().getResourceAsStream("/config/mime.types");
            isr = new InputStreamReader(is);
            br = new BufferedReader(isr);
            String line = null;
            // Lines starting with # are skipped; every other line holds a MIME type followed by
            // its extensions.
            while( (line=br.readLine()) != null ) {
                if(line.startsWith("#")) continue;
                // Tabs become spaces and the split is on single spaces, so runs of whitespace
                // leave empty tokens that the loop skips. The line "text/plain  txt log" maps txt
                // and log to text/plain. An extension listed twice keeps the type from the later
                // line.
                String[] ss = line.replace('\t', ' ').split(" ");
                for(int i=1; i<ss.length; i++) {
                    if(!"".equals(ss[i])) mime.put(ss[i], ss[0]);
                }
            }
            // The count is logged before the htm entry is added, and that entry replaces any htm
            // type read from the file.
            log.debug(mime.size() + " mime type loaded.");
            mime.put("htm", "text/html; charset=utf-8");
        }catch( Exception ex ) {
            // A failure while loading is only logged, so the table keeps whatever was read before
            // it.
            log.error(ex.getMessage(), ex);
        }finally{
            // The readers are closed in reverse order of opening, each in its own try, so one
            // failed close does not skip the others.
            try{
                br.close();
            }catch(Exception brEx){
                log.error(brEx.getMessage(), brEx);
            }
            try{
                isr.close();
            }catch(Exception isrEx){
                log.error(isrEx.getMessage(), isrEx);
            }
            try{
                is.close();
            }catch(Exception isEx){
                log.error(isEx.getMessage(), isEx);
            }
        }
    }

    /**
     * 文件下载重定向
     * @param request
     * @param response
     */
	@RequestMapping(value = "/vfs/**", method = RequestMethod.GET)
    public void execute(HttpServletRequest request, HttpServletResponse response) throws IOException {
		String url = request.getRequestURL().toString();
		String contextPath = request.getContextPath();
		if (StringUtils.isEmpty(contextPath)) {
			// 部署在根路径时没有可去掉的上下文路径，跳转会回到自身
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		// 只去掉主机之后的上下文路径，保留查询串
		int start = url.length() - request.getRequestURI().length();
		String redirect = url.substring(0, start) + url.substring(start + contextPath.length());
		if (request.getQueryString() != null) {
			redirect += "?" + request.getQueryString();
		}
		response.sendRedirect(redirect);// 跳转路径
	}
}
