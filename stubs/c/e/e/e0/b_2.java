package c.e.e.e0;

/** Stand-in for JsonToken in the shrunk copy of Gson 2.8.6: the real one's constants. */
public enum b_2 {
    BEGIN_ARRAY, END_ARRAY, BEGIN_OBJECT, END_OBJECT, NAME, STRING, NUMBER, BOOLEAN, NULL, END_DOCUMENT
}
