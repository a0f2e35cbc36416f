/*
 * Integration tests for evaluation items, evaluation devices and bean validation messages, each
 * run in a rolled-back transaction inside the Spring Boot context. saveDefault is checked to
 * rebuild the evaluation list from a size code, the device query to filter by name fragment and
 * status with paging, and the validator to report messages with constraint values filled in. The
 * names helper sorts by id so expected lists do not depend on the order rows come back from the
 * database.
 */
package com.evnevik.pdjh.setting;

import static org.junit.jupiter.api.Assertions.*;

import com.evnevik.pdjh.Application;
import com.evnevik.pdjh.core.entity.Perm;
import com.evnevik.pdjh.core.entity.User;
import com.evnevik.pdjh.setting.entity.EvalDevice;
import com.evnevik.pdjh.setting.entity.Evaluation;
import com.evnevik.pdjh.setting.mapper.EvaluationMapper;
import com.evnevik.pdjh.setting.service.IEvalDeviceService;
import com.evnevik.pdjh.setting.service.IEvaluationService;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.Validator;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.transaction.annotation.Transactional;

/**
 * 评价与评价器
 */
@SpringBootTest(classes = Application.class)
@Transactional
class EvaluationServiceTest {

    @Autowired
    private IEvaluationService service;
    @Autowired
    private EvaluationMapper mapper;
    @Autowired
    private IEvalDeviceService evalDeviceService;
    @Autowired
    private Validator validator;

    /**
     * Sorts by id before taking names, since selectList(null) returns every row in whatever order
     * the database gives.
     */
    private List<String> names() {
        return service.selectList(null).stream().sorted((a, b) -> a.getId().compareTo(b.getId()))
                .map(Evaluation::getName).collect(Collectors.toList());
    }

    private static <T> List<String> messages(Set<ConstraintViolation<T>> violations) {
        return violations.stream().map(ConstraintViolation::getMessage).collect(Collectors.toList());
    }

    @Test
    void saveDefaultGivesSixOrFourItemsNamedFromMessages() {
        User user = new User("u1");
        // Code "6" is expected to give six items, four ratings and two complaint reasons; the item
        // with id "3" scores 90, is enabled, is not the default, and records the calling user as
        // modifier.
        service.saveDefault("6", user);
        assertEquals(List.of("不满意", "一般", "满意", "非常满意", "业务不熟练", "办事效率低"), names());
        Evaluation good = mapper.getById("3");
        assertEquals(90, good.getScore());
        assertEquals("u1", good.getModUser().getId());
        assertEquals(1, good.getStatus());
        assertEquals(0, good.getDefaultEval());
        // Calling again with "4" replaces the list rather than appending, leaving only the four
        // ratings.
        service.saveDefault("4", user);
        assertEquals(List.of("不满意", "一般", "满意", "非常满意"), names());
        // A null size code also yields four items.
        service.saveDefault(null, user);
        assertEquals(4, names().size());
    }

    @Test
    void evalDeviceFindAllFilters() {
        // Three devices share the name prefix and only the first is disabled (status 0), so a
        // query on the prefix with status 1 matches two.
        for (int i = 0; i < 3; i++) {
            EvalDevice d = new EvalDevice();
            d.setName("evaldev" + i);
            d.setAddr("a" + i);
            d.setStatus(i == 0 ? 0 : 1);
            d.setTypes(1);
            evalDeviceService.insert(d);
        }
        EvalDevice q = new EvalDevice();
        q.setName("evaldev");
        q.setStatus(1);
        assertEquals(2, evalDeviceService.findAll(q, 1, 10).getTotal());
        // With page size 1 the page holds one record while the total stays at two.
        assertEquals(1, evalDeviceService.findAll(q, 1, 1).getRecords().size());
    }

    /** The context's validator gives the messages of messages.properties, constraint values filled in. */
    @Test
    void validationMessages() {
        EvalDevice blank = new EvalDevice();
        blank.setAddr("a");
        // Only the name is missing; the address is set so that a single violation is reported.
        assertEquals(List.of("评价器名称不能为空"), messages(validator.validate(blank)));
        Perm perm = new Perm();
        perm.setName("x".repeat(201));
        assertEquals(List.of("权限名称长度不能超过200"), messages(validator.validate(perm)));
        perm.setName("x");
        // Sort 100 is one past the allowed 99; name and status are made valid first so the sort
        // message is the only one.
        perm.setSort((short) 100);
        perm.setStatus((short) 1);
        assertEquals(List.of("权限排序不能大于99"), messages(validator.validate(perm)));
    }
}
