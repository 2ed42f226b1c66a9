/**
 * Declares the module holding the common xbsl UI model code, its Dagger wiring and its
 * serialization, and exports the API, model and component packages to all modules.
 */
module com.e1c.g5rt.appengine.ui.xbsl.common {
    requires streamsupport_all;
    requires com.e1c.annotations;
    requires datalayer.types;
    requires com.google.common;
    requires com.e1c.g5rt.exceptions;
    requires com.e1c.g5rt.serialization;
    requires com.e1c.g5rt.types;
    requires com.e1c.g5rt.utils.common;
    requires com.e1c.g5rt.xbsl.api;
    requires com.e1c.g5rt.xbsl.serializer;
    requires com.e1c.g5rt.xbsl.engine;
    requires com.e1c.g5rt.appengine.core.commons;
    requires com.e1c.g5rt.appengine.core.mdd.common;
    requires com.e1c.g5rt.appengine.core.rtmetadata.api;
    requires com.e1c.g5rt.appengine.core.ui.model.common;
    requires com.e1c.g5rt.appengine.core.ui.components.common;

    requires javax.inject;
    requires dagger;
    requires java.compiler;
    requires com.fasterxml.jackson.annotation;
    requires com.fasterxml.jackson.databind;
    requires com.e1c.g5rt.appengine.core.bsl.compiletime;

    requires com.fasterxml.jackson.core;

    exports com.e1c.g5rt.appengine.ui.xbsl.common;
    exports com.e1c.g5rt.appengine.ui.xbsl.common.model;
    exports com.e1c.g5rt.appengine.ui.xbsl.common.component;

    // The internal and internal serialization packages are exported only to
    // application.runtime.server, so other modules cannot compile against them.
    exports com.e1c.g5rt.appengine.ui.xbsl.common.internal to application.runtime.server;
    exports com.e1c.g5rt.appengine.ui.xbsl.common.internal.serialization to application.runtime.server;

    // Opening these packages lets Jackson databind reflect into their classes, including
    // non-public members, when serializing and deserializing.
    opens com.e1c.g5rt.appengine.ui.xbsl.common to com.fasterxml.jackson.databind;
    opens com.e1c.g5rt.appengine.ui.xbsl.common.model to com.fasterxml.jackson.databind;
    opens com.e1c.g5rt.appengine.ui.xbsl.common.internal.serialization to com.fasterxml.jackson.databind;
}
