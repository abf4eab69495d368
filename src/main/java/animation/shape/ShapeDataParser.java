/*
 * Reads a shape from a streaming reader into a k holding a start point, a closed flag and a list
 * of a_2 curves. The parse loop matches each key against NAMES, filling the closed flag and three
 * point lists that PointListParser reads with the given scale. Consecutive vertices are then
 * joined into curves whose control points come from g_2.a applied to a vertex and its tangent, and
 * one more curve is added when the shape is closed.
 */
package animation.shape;

import android.graphics.PointF;

import ej.g_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.dispatch.l_2;

import xi.a_2;

import zi.k;

/**
 * 从提供的读取器解析形状数据点数组。
 */
public final class ShapeDataParser implements ValueParser {
  public static final ShapeDataParser INSTANCE = new ShapeDataParser();

  /**
   * Key order fixes the switch cases in parse: index 0 sets the closed flag, 1 the vertices, 2 the
   * in tangents and 3 the out tangents.
   */
  public static final l_2 NAMES = l_2.w("c", "v", "i", "o");

  @Override public final Object parse(dj.a_2 reader, float scale) {
    // Sometimes shapes come as an object wrapped in an array.
    if (reader.L() == 1) {
      reader.c();
    }

    reader.k();
    List<PointF> pointsArray = null;
    List<PointF> inTangents = null;
    List<PointF> outTangents = null;
    boolean closed = false;
    while (reader.y()) {
      switch (reader.T(NAMES)) {
        case 0:
          closed = reader.A();
          break;
        case 1:
          pointsArray = PointListParser.parse(reader, scale);
          break;
        case 2:
          inTangents = PointListParser.parse(reader, scale);
          break;
        case 3:
          outTangents = PointListParser.parse(reader, scale);
          break;
        default:
          reader.Y();
          reader.e0();
          break;
      }
    }
    reader.p();

    if (reader.L() == 2) {
      reader.n();
    }

    // All three lists are required, and a key absent from the input leaves its list null, which
    // ends parsing with this exception.
    if (pointsArray == null || inTangents == null || outTangents == null) {
      throw new IllegalArgumentException("Shape data was missing information.");
    }

    // With no vertices the result starts at the origin, is not closed and has no curves, even when
    // the closed flag was read as true.
    if (pointsArray.isEmpty()) {
      return new k(new PointF(), false, Collections.<a_2>emptyList());
    }
    int length = pointsArray.size();
    PointF vertex = pointsArray.get(0);
    List<a_2> curves = new ArrayList<>(length);
    // Curve i runs from vertex i-1 to vertex i, using the out tangent of the first and the in
    // tangent of the second, so 3 vertices give 2 curves here; both tangent lists must hold at
    // least as many entries as there are vertices.
    for (int i = 1; i < length; i++) {
      PointF vertex2 = pointsArray.get(i);
      PointF previousVertex = pointsArray.get(i - 1);
      PointF cp1 = outTangents.get(i - 1);
      PointF cp2 = inTangents.get(i);
      PointF shapeCp1 = g_2.a(previousVertex, cp1);
      PointF shapeCp2 = g_2.a(vertex2, cp2);
      curves.add(new a_2(shapeCp1, shapeCp2, vertex2));
    }
    // The closing curve joins the last vertex back to vertex 0, so 3 closed vertices give 3
    // curves.
    if (closed) {
      PointF vertex2 = pointsArray.get(0);
      PointF previousVertex = pointsArray.get(length - 1);
      PointF cp1 = outTangents.get(length - 1);
      PointF cp2 = inTangents.get(0);
      PointF shapeCp1 = g_2.a(previousVertex, cp1);
      PointF shapeCp2 = g_2.a(vertex2, cp2);
      curves.add(new a_2(shapeCp1, shapeCp2, vertex2));
    }

    return new k(vertex, closed, curves);
  }
}
