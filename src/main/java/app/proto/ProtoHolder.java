/*
 * Builds one shared I1_2 at class load, passing the R2_2.H default instance twice.
 */
package app.proto;

import com.google.protobuf.I1_2;
import com.google.protobuf.N2_2;
import com.google.protobuf.R2_2;

public abstract class ProtoHolder {
    public static final I1_2 schema;

    static {
        N2_2 defaultInstance = R2_2.H;
        schema = new I1_2(defaultInstance, defaultInstance, "");
    }

}
