/*
 * Writes module data and a bare MethodModel to JSON through server.mapper(), then checks the shape
 * of each written field. The model comes from server.resolver as in ModuleModelProviderTest, so
 * the expected values match the ones asserted there.
 */
package com.e1c.g5rt.appengine.ui.xbsl.common.internal.serialization;

import application.runtime.server.Application;
import application.runtime.server.Server;
import com.e1c.g5rt.appengine.ui.xbsl.common.model.MethodModel;
import com.e1c.g5rt.types.utils.QName;
import org.junit.jupiter.api.Test;

import java.io.IOException;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class CommonSerializationModuleTest {

  private final Server server = new Server();

  @Test
  void writesTheModelThroughTheRegisteredSerializers() throws IOException {

    var model = server.resolver.loadModel(new QName(Application.NAMESPACE, "Orders"), server.snapshot);
    var mapper = server.mapper();
    // The written string is read back as a tree, so that nested fields can be picked by name and
    // compared as JSON text.
    var json = mapper.readTree(mapper.writeValueAsString(model));
    var save = json.get("serverIface").get(0);
    assertEquals("Save", save.get("name").asText());
    assertEquals(1, save.get("modifiers").asInt());
    // Parameter types are written as arrays of full type names, one array per parameter.
    assertEquals("[[\"Shop::Order\"],[\"Number\"]]", save.get("paramTypes").toString());
    assertEquals("[\"order\",\"copies\"]", save.get("paramNames").toString());
    // The parameter with no default value is written as null. The default 10 is written as an
    // object that carries a type beside the value.
    assertEquals("[null,{\"type\":\"DefaultValue\",\"value\":10}]", save.get("paramsDefaultValues").toString());
    assertEquals(true, save.get("hasRetVal").asBoolean());
    assertEquals("[\"Boolean\"]", save.get("returnTypes").toString());
    // Debug info is written with its position table's lines first, then the id.
    assertEquals("[{\"posTable\":{\"lines\":[3,4]},\"id\":\"Orders.client\"}]", json.get("debugInfo").toString());
    assertEquals("[\"Shop::Order\"]", json.get("commonTypes").toString());
    assertEquals("Shop::Orders", json.get("module").get(0).get("moduleName").asText());
  }

  @Test
  void writesNoDefaultValuesWhereAMethodHasNone() throws IOException {

    var method = new MethodModel("Close", 0, List.of(), List.of(), null, false, List.of());
    var mapper = server.mapper();
    // A method with no parameters still gets paramsDefaultValues written, and written as an empty
    // array.
    assertEquals("[]", mapper.readTree(mapper.writeValueAsString(method)).get("paramsDefaultValues").toString());
  }
}
