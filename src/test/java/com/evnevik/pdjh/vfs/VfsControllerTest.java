/*
 * Runs MockMvc against the full web context. A request for /pdjh/vfs/... made under the /pdjh
 * context path must get a 302 redirect to the same path without the context path, keeping the
 * query string. A later pdjh segment must stay in the path. /vfs/... requested with no context
 * path must give 404.
 */
package com.evnevik.pdjh.vfs;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.redirectedUrl;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.evnevik.pdjh.Application;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

/**
 * /pdjh/vfs/** 重定向到去掉上下文路径的地址
 */
@SpringBootTest(classes = Application.class)
class VfsControllerTest {

    @Autowired
    private WebApplicationContext wac;

    @Test
    void redirectsOutOfContextPath() throws Exception {
        MockMvcBuilders.webAppContextSetup(wac).build()
                .perform(get("/pdjh/vfs/a/b.png").contextPath("/pdjh"))
                .andExpect(status().isFound())
                .andExpect(redirectedUrl("http://localhost/vfs/a/b.png"));
        // Only the leading context path is removed; the pdjh segment inside the path and the ?v=1
        // query remain.
        MockMvcBuilders.webAppContextSetup(wac).build()
                .perform(get("/pdjh/vfs/pdjh/b.png?v=1").contextPath("/pdjh"))
                .andExpect(redirectedUrl("http://localhost/vfs/pdjh/b.png?v=1"));
        // Without the /pdjh context path, nothing handles /vfs/... in the context, so the response
        // is 404.
        MockMvcBuilders.webAppContextSetup(wac).build()
                .perform(get("/vfs/a/b.png"))
                .andExpect(status().isNotFound());
    }
}
