/*
 * Checks server.collector, which loads module models by type spec and reports what a model depends
 * on: the types its images reach, and the types and default values of the server methods it calls.
 * JUnit builds a new instance for each test, so each test gets a freshly built Server. The orders
 * model is loaded by name through server.resolver, the same way ModuleModelProviderTest loads it,
 * and the later tests feed it to the collector.
 */
package com.e1c.g5rt.appengine.ui.xbsl.common.internal;

import application.runtime.server.Server;
import com.e1c.g5rt.appengine.core.ui.model.common.spi.UiModel;
import com.e1c.g5rt.appengine.ui.xbsl.common.model.ModuleData;
import org.junit.jupiter.api.Test;

import java.util.Set;

import static com.e1c.g5rt.appengine.ui.xbsl.common.internal.ModuleModelProviderTest.name;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ModelSpecCollectorTest {

  private final Server server = new Server();
  /**
   * Field initializers run in textual order, so this line must stay below the server field. Placed
   * above it, server would still be null here.
   */
  private final UiModel orders = server.resolver.loadModel(name("Orders"), server.snapshot);

  @Test
  void loadModelBySpecLoadsTheModuleOfThatName() {

    // snapshot.getType looks up the type registered under Shop::Orders. The cast only holds
    // because the collector returns ModuleData for a module type.
    var model = (ModuleData) server.collector.loadModel(server.snapshot.getType(name("Orders")), server.snapshot);
    assertEquals(name("Orders"), model.getModule().get(0).getModuleName());
  }

  @Test
  void getDependentTypesCollectsWhatTheImagesReach() {

    // Server.names turns the specs into full names, so the order of the set does not matter. The
    // set holds the module's own type, the standard Boolean, Number and String types, and both
    // Shop types.
    assertEquals(Set.of("Shop::Orders", "Boolean", "Number", "String", "Shop::Customer", "Shop::Order"),
        Server.names(server.collector.getDependentTypes(orders, server.snapshot)));
  }

  @Test
  void anEmptyOrForeignModelHasNoDependencies() {

    // An empty model and an anonymous UiModel that is not module data both give no types, rather
    // than an exception.
    assertTrue(server.collector.getDependentTypes(server.collector.getEmptyModel(), server.snapshot).isEmpty());
    assertTrue(server.collector.getDependentTypes(new UiModel() { }, server.snapshot).isEmpty());
    var dependencies = server.collector.getServerDependencies(new UiModel() { }, server.snapshot);
    // Both halves of the pair must be empty, not only the type set.
    assertTrue(dependencies.first().isEmpty() && dependencies.second().isEmpty());
  }

  @Test
  void getServerDependenciesGivesTheTypesAndDefaultValuesOfTheServerInterface() {

    // The first set matches the Save method's parameter and return types (Shop::Order, Number,
    // Boolean). The second set holds the default value 10 of its copies parameter.
    var dependencies = server.collector.getServerDependencies(orders, server.snapshot);
    assertEquals(Set.of("Shop::Order", "Number", "Boolean"), Server.names(dependencies.first()));
    assertTrue(dependencies.second().contains(10));
  }
}
