package unnamed;

import java.nio.ByteBuffer;

/**
 * A table of a flatbuffer: its fields are found through the vtable before position.
 */
public class MetadataTable {
    public ByteBuffer buffer;
    public int position;

    /**
     * The offset of the field whose vtable slot is at vtableOffset, relative to position; 0 when
     * the table does not have that field.
     */
    public int fieldOffset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
