/*
 * Checks server.resolver. It binds a module name to its type and side, and refuses blank, unknown,
 * non-module and server-side names with IllegalArgumentException. It also builds a client module's
 * data: images with resolved values, debug info, common types, and the server methods the client
 * may call. Names are built in Application.NAMESPACE, which prints as Shop, so name("Orders") has
 * the full name Shop::Orders.
 */
package com.e1c.g5rt.appengine.ui.xbsl.common.internal;

import application.runtime.server.Application;
import application.runtime.server.Server;
import com.e1c.g5rt.appengine.ui.xbsl.common.model.MethodModel;
import com.e1c.g5rt.appengine.ui.xbsl.common.model.ModuleData;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import java.util.Arrays;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class ModuleModelProviderTest {

  private final Server server = new Server();

  /**
   * Package-private and static so that ModelSpecCollectorTest can import it.
   */
  static QName name(String name) {

    return new QName(Application.NAMESPACE, name);
  }

  /**
   * Fails if the call throws another exception type, or throws with any other message text.
   */
  private void assertRefused(String message, Executable call) {

    assertEquals(message, assertThrows(IllegalArgumentException.class, call).getMessage());
  }

  @Test
  void loadEnvironmentBindsTheModuleTypeAndItsSide() {

    var binding = server.resolver.loadEnvironment(name("Orders"), server.snapshot);
    assertEquals("Shop::Orders", binding.getType().getQNames().getFullNameInDefault());
    assertTrue(binding.isClientSide());
    // Orders is bound as client side and Prices is not, which is why loadModel refuses Prices
    // later.
    assertFalse(server.resolver.loadEnvironment(name("Prices"), server.snapshot).isClientSide());
  }

  @Test
  void loadEnvironmentRefusesBlankUnknownAndNonModuleNames() {

    // A blank name fails on its format, before any lookup.
    assertRefused("Wrong module name format", () -> server.resolver.loadEnvironment(name(" "), server.snapshot));
    assertRefused("Module Shop::Nope not found", () -> server.resolver.loadEnvironment(name("Nope"), server.snapshot));
    // Shop::Customer is a type in the snapshot but not a module, and it gets the same "not found"
    // message as an unknown name.
    assertRefused("Module Shop::Customer not found",
        () -> server.resolver.loadEnvironment(name("Customer"), server.snapshot));
  }

  @Test
  void loadModelRefusesAServerSideModule() {

    assertRefused("Module Shop::Prices is unavailable", () -> server.resolver.loadModel(name("Prices"), server.snapshot));
  }

  @Test
  void loadModelCopiesTheClientImagesAndListsTheCallableServerMethods() {

    // The module data holds one client image, whose values already read resolved. Constant 1 reads
    // 10, and both the method's second parameter default and the type's first field default read
    // "EUR".
    var data = (ModuleData) server.resolver.loadModel(name("Orders"), server.snapshot);
    assertEquals(1, data.getModule().size());
    ModuleImage image = data.getModule().get(0);
    assertEquals(10, image.getConstant(1));
    // A parameter with no default value reports none.
    assertFalse(image.getMethod(0).parameterHasDefaultValue(0));
    assertEquals("EUR", image.getMethod(0).getParameterDefaultValue(1));
    assertEquals("EUR", image.getType(0).getField(0).getDefaultValue());
    assertEquals(1, data.getDebugInfo().size());
    assertEquals("Orders.client", data.getDebugInfo().get(0).id);
    assertEquals(List.of("Shop::Order"), data.getCommonTypes());
    assertEquals(1, data.getServerIface().size());
    MethodModel save = data.getServerIface().get(0);
    assertEquals("Save", save.name);
    // Each parameter's types print as a bracketed set of full names.
    assertEquals("[[Shop::Order], [Number]]", save.paramTypes.toString());
    assertEquals(List.of("order", "copies"), save.paramNames);
    // Arrays.asList is used because List.of rejects null, and order has no default value.
    assertEquals(Arrays.asList(null, 10), save.paramsDefaultValues);
    assertTrue(save.hasRetVal);
    assertEquals("[Boolean]", save.returnTypes.toString());
  }

  @Test
  void getImagesGivesTheClientImagesWithValuesResolved() {

    // getImages gives the same client image as loadModel, with constant 1 already read as 10.
    List<ModuleImage> images = server.resolver.getImages(name("Orders"), server.snapshot);
    assertEquals(1, images.size());
    assertEquals(10, images.get(0).getConstant(1));
  }
}
