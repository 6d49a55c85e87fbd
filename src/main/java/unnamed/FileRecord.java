/*
 * Data record with an id and a filename; it exposes the filename and describes both fields in
 * toString.
 */
package unnamed;

public class FileRecord {
  private int id;

  private String filename;

  public FileRecord() {}

  public final String getFilename() {
    return filename;
  }

  @Override public String toString() {
    return new DescriptionBuilder(Lists.simpleName(FileRecord.class), (byte) 0).add("id", id).add("filename", filename).toString();
  }
}
