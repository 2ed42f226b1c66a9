// Example: the application that the example server holds: a client-side module Shop::Orders compiled for
// the client and for the server, a server-side module Shop::Prices, a type Shop::Customer that is not a
// module, and two values.
package application.runtime.server;

import com.e1c.g5rt.appengine.core.bsl.compiletime.api.CompiledModule;
import com.e1c.g5rt.appengine.core.bsl.compiletime.environment.EnvironmentAnnotations;
import com.e1c.g5rt.appengine.core.mdd.common.types.MddType;
import com.e1c.g5rt.appengine.core.mdd.common.types.ModuleDefinition;
import com.e1c.g5rt.appengine.core.mdd.common.types.ModuleType;
import com.e1c.g5rt.appengine.core.mdd.common.value.ValueReference;
import com.e1c.g5rt.appengine.core.rtmetadata.api.EnvironmentKind;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.api.DebugInfo;
import com.e1c.g5rt.xbsl.api.PositionTable;
import com.e1c.g5rt.xbsl.engine.image.ClosureImage;
import com.e1c.g5rt.xbsl.engine.image.DependencyImage;
import com.e1c.g5rt.xbsl.engine.image.ExceptionHandlerImage;
import com.e1c.g5rt.xbsl.engine.image.ImageValues;
import com.e1c.g5rt.xbsl.engine.image.MethodImage;
import com.e1c.g5rt.xbsl.engine.image.ModuleImage;
import com.e1c.g5rt.xbsl.engine.image.TypeImage;
import com.e1c.g5rt.xbsl.engine.image.VariableImage;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.e1c.g5rt.types.G5Types.BOOLEAN;
import static com.e1c.g5rt.types.G5Types.NUMBER;
import static com.e1c.g5rt.types.G5Types.STRING;

/**
 * Builds a fixed runtime metadata snapshot holding three types and two named values. The types are
 * Orders, a module type with a compiled client image and a compiled server image; Prices, a module
 * type with no compiled modules; and Customer, a plain type. snapshot() assembles the images that
 * clientImage() and serverImage() produce, and both of those share the method() helper and the
 * order() type builder. Nothing mutable is shared: each call creates new objects.
 */
public final class Application {

  public static final String NAMESPACE = "Shop";

  /**
   * ORDERS names the module type and is also the owner passed to every ModuleImage and
   * MethodImage, so the images and the type refer to the same qualified name.
   */
  private static final QName ORDERS = new QName(NAMESPACE, "Orders");
  private static final MddType CUSTOMER = new MddType(new QName(NAMESPACE, "Customer"));
  /**
   * Both value references appear inside the images, as a constant and as defaults, and their names
   * key the snapshot's value map, which gives them "EUR" and 10.
   */
  private static final ValueReference CURRENCY = new ValueReference(new QName(NAMESPACE, "DefaultCurrency"));
  private static final ValueReference MAX_ITEMS = new ValueReference(new QName(NAMESPACE, "MaxItems"));

  private Application() {
  }

  public static RtMetadataSnapshot snapshot() {

    // Orders maps CLIENT and SERVER each to a one-element list of compiled modules, and each
    // module carries debug info with a position table and a source label.
    var orders = new ModuleDefinition(EnvironmentKind.CLIENT, Map.of(
        EnvironmentKind.CLIENT, List.of(new CompiledModule(clientImage(), new DebugInfo(new PositionTable(3, 4), "Orders.client"))),
        EnvironmentKind.SERVER, List.of(new CompiledModule(serverImage(), new DebugInfo(new PositionTable(8), "Orders.server")))));
    // An empty map gives Prices no compiled module for any environment.
    var prices = new ModuleDefinition(EnvironmentKind.SERVER, Map.of());
    // The type list mixes the two ModuleType entries with the plain MddType CUSTOMER. Map.of
    // throws on duplicate keys, so the two value names must differ.
    return new RtMetadataSnapshot(
        List.of(new ModuleType(ORDERS, orders), new ModuleType(new QName(NAMESPACE, "Prices"), prices), CUSTOMER),
        Map.of(CURRENCY.getName(), "EUR", MAX_ITEMS.getName(), 10));
  }

  // Constants; Open(id: Number, currency: String = DefaultCurrency): Boolean with a local variable; Close();
  // a variable of type Order; the type Order with a field; a dependency on Customer
  private static ModuleImage clientImage() {

    // The field's default is CURRENCY, the same reference that the Open parameter currency
    // defaults to.
    var field = new TypeImage.FieldImage("currency", List.of(STRING), 0, CURRENCY, Set.of());
    // The constants array holds a string, a value reference and a type reference to Customer, and
    // the dependency array declares Customer again as a simple type.
    return new ModuleImage(1, 0, "Orders.xbsl",
        new Object[] {"Draft", MAX_ITEMS, new ImageValues.TypeReference(CUSTOMER)},
        new MethodImage[] {
            method("Open", Set.of(), List.of("id", "currency"), List.of(List.of(NUMBER), List.of(STRING)),
                new Object[] {null, CURRENCY}, List.of(BOOLEAN), new VariableImage(List.of(NUMBER), null)),
            method("Close", Set.of(), List.of(), List.of(), new Object[0], List.of())},
        new VariableImage[] {new VariableImage(List.of(order()), null)},
        new TypeImage<?>[] {new TypeImage<>("Order", order(), new TypeImage.FieldImage[] {field}, new ClosureImage[0],
            Set.of())},
        new DependencyImage[] {new DependencyImage(new G5SimpleType(CUSTOMER))},
        ORDERS);
  }

  // @Callable Save(order: Order, copies: Number = MaxItems): Boolean; Recalculate(); the type Order
  private static ModuleImage serverImage() {

    // Unlike the client image, this one has no constants, no module variables and no dependencies,
    // and its Order type has no fields.
    return new ModuleImage(1, 0, "Orders.xbsl", new Object[0],
        new MethodImage[] {
            method("Save", Set.of(EnvironmentAnnotations.CALLABLE), List.of("order", "copies"),
                List.of(List.of(order()), List.of(NUMBER)), new Object[] {null, MAX_ITEMS}, List.of(BOOLEAN)),
            method("Recalculate", Set.of(), List.of(), List.of(), new Object[0], List.of())},
        new VariableImage[0],
        new TypeImage<?>[] {new TypeImage<>("Order", order(), new TypeImage.FieldImage[0], new ClosureImage[0],
            Set.of())},
        new DependencyImage[0],
        ORDERS);
  }

  /**
   * Each method is owned by ORDERS, and its name is qualified in the empty namespace. The
   * per-parameter annotation sets are empty sets, one per parameter name, so Open gets two and
   * Close none. The variables varargs become the locals array, which is empty when none are
   * passed.
   */
  private static MethodImage method(String name, Set<String> annotations, List<String> parameterNames,
      List<List<IG5Type>> parameterTypes, Object[] defaultValues, List<IG5Type> returnTypes,
      VariableImage... variables) {

    return new MethodImage(ORDERS, new QNames(new QName("", name)), 1, variables, List.of(), defaultValues,
        new ExceptionHandlerImage[0], parameterTypes, Collections.nCopies(parameterNames.size(), Set.of()),
        parameterNames, 1, returnTypes, annotations);
  }

  // Each compilation has its own Order type, the same by name
  private static G5SimpleType order() {

    // Every call returns a new instance, so the client and server images never share an Order
    // object.
    return new G5SimpleType(new G5TypeSpec(new QName(NAMESPACE, "Order")));
  }
}
