/*
 * Wraps an XStream instance for turning objects into XML and back. Each getInstance call builds a
 * new configured XStream with annotation detection on by default, and the type permissions decide
 * which classes fromXml may rebuild.
 */
package com.evnevik.pdjh.utils.xml;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.ArrayTypePermission;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.util.Collection;
import java.util.Map;

public class Java2Xml {
    XStream xStream;

    /**
     * Instances come only from getInstance, which always sets xStream before returning.
     */
    private Java2Xml() {
    }

    public static Java2Xml getInstance() {
        return create(true);
    }

    /**
     * @param annotation true代表使用注解
     */
    public static Java2Xml getInstance(boolean annotation) {
        return create(annotation);
    }

    /**
     * Builds a fresh XStream on every call, so callers that reuse the result avoid repeating this
     * setup.
     */
    private static Java2Xml create(boolean annotation) {
        Java2Xml java2Xml = new Java2Xml();
        XStream xs = new XStream();
        xs.registerConverter(new MyNullConverter());
        xs.autodetectAnnotations(annotation);//支持注解
        // NONE first drops every type permission, so only the types added after it can be read
        // back.
        xs.addPermission(NoTypePermission.NONE);
        xs.addPermission(NullPermission.NULL);
        xs.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xs.addPermission(ArrayTypePermission.ARRAYS);
        // The allow list covers null, primitives, arrays, String, every Collection and Map type
        // and every class under this root package.
        xs.allowTypes(new Class[]{String.class});
        xs.allowTypeHierarchy(Collection.class);
        xs.allowTypeHierarchy(Map.class);
        // The ** wildcard matches this package and all its subpackages, so VOs anywhere below it
        // may be read.
        xs.allowTypesByWildcard(new String[]{"com.evnevik.pdjh.**"});
        java2Xml.xStream = xs;
        return java2Xml;
    }

    public String toXml(Object obj) {
        // A null object gives null instead of XML.
        if (obj == null) return null;
        return xStream.toXML(obj);
    }

    public Object fromXml(String xml) {
        if (xml == null) return null;
        // Returns Object, so callers cast to the expected type; XML naming a type outside the
        // permissions makes XStream throw a ForbiddenClassException.
        return xStream.fromXML(xml);
    }

}
