/*
 * Draws one item of a value curve so that the item's point sits at the horizontal centre of the
 * view, with the curve entering from the previous point and leaving toward the next.
 * computeCurvePoints lays values out one view width apart and adds two Bezier control points per
 * gap between them. setItemInfo builds a ChartSeries for each item, with paints, a pixel scale and
 * the centred current point. onDraw reads each series' point lists, shifts them left by position
 * view widths, and strokes the one or two segments next to the current point before labelling and
 * marking it. setItemInfo reads the view's size once, so it has to run after layout.
 */
package com.hh.weatherreport.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.hh.weatherreport.bean.ChartViewItemInfo;

import java.util.ArrayList;

import common.util.CommonUtils;

public class MyChartViewNew extends View {
    /**
     * Each entry is drawn in list order by onDraw; setItemInfo clears and rebuilds it, so series
     * from an earlier call do not survive a new one.
     */
    public ArrayList<ChartSeries> series = new ArrayList<>();
    /**
     * Margin passed to CommonUtils.dp2px and kept free above the highest and below the lowest
     * value; both computeCurvePoints and setItemInfo take it twice off the height to get the
     * plotting range.
     */
    public int padding = 35;//上下个留多少距离
    public Paint paint;
    /**
     * Built in setItemInfo and set on the whole canvas in onDraw; until setItemInfo reaches an
     * accepted item it is null, which leaves the canvas without a draw filter.
     */
    public PaintFlagsDrawFilter drawFilter;

    /**
     * Drawing state for one item: its paints, the point lists it reads, and the pixel position of
     * its current value, which setItemInfo places at the horizontal centre of the view.
     */
    public class ChartSeries {
        public Paint textPaint, curvePaint, pointPaint, pointHaloPaint;
        /**
         * Curve points indexed by position; onDraw reads the entries at position - 1, position and
         * position + 1.
         */
        public ArrayList<PointF> valuePoints;
        /**
         * Two control points per gap between neighbouring value points: index 2j leaves point j
         * and index 2j+1 enters point j+1.
         */
        public ArrayList<PointF> controlPoints;
        public int bottomOffset = 0;
        public boolean isStart = false, isEnd = false, isNow = false;
        /**
         * Pixels per unit of value; integer division truncates it, and it becomes 0 when the value
         * range is larger than the plotting height, which puts every value on the bottom line.
         */
        public int yScale = 0;
        public int frontStartX = 0, frontStartY = 0, currentX = 0, currentY = 0, nextEndX = 0, nextEndY = 0;
        /**
         * Index of this item's own point; onDraw shifts every point left by position view widths
         * so that this point lands at the centre.
         */
        public int position = 0;
        public int minValue;
        public int currentValue;
        /**
         * Chooses whether onDraw puts the value label above or below the point.
         */
        public boolean isUp = true;
    }

    public MyChartViewNew(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * 计算曲线上点的的坐标
     */
    public ArrayList<ArrayList<PointF>> computeCurvePoints(int maxValue, int minValue, ArrayList<Integer> valueData) {
        // Returns a two-element list, points first and control points second, or an empty list for
        // null data; width and height are read now, so before layout both are 0 and every point
        // gets x 0.
        int screenWidth = getWidth();
        ArrayList<ArrayList<PointF>> pointAndPrePointList = new ArrayList<>();

        ArrayList<PointF> pointList = new ArrayList<>();
        ArrayList<PointF> preControlPointList = new ArrayList<>();
        if (valueData == null) return pointAndPrePointList;
        for (int i = 0; i < valueData.size(); i++) {
            // Points sit one view width apart, starting half a width in: with a 1080 px wide view,
            // index 0 is at 540 and index 2 at 2700, so shifting by whole widths centres each
            // point in turn.
            int x = (screenWidth / 2) + i * screenWidth;
            int value = valueData.get(i);
            int yRange = maxValue - minValue;
            //求出曲线上各个点的Y轴坐标
            int yScale = yRange == 0 ? 1 : ((getHeight() - CommonUtils.dp2px(getContext(), padding * 2)) / yRange);
            // Values grow upward from the bottom margin: with 35 px of bottom padding and the
            // scale of 33, minValue + 4 maps to 400 - 35 - 132 = 233.
            int y = (getHeight() - CommonUtils.dp2px(getContext(), padding)) - (value - minValue) * yScale;
            pointList.add(new PointF(x, y));
            System.out.println("值的value:" + valueData.get(i));
            System.out.println("值的坐标：" + x + "," + y);
        }

        //计算每个点的控制点
        for (int i = 0; i < pointList.size(); i++) {
            PointF point = pointList.get(i);
            // The first and last points get one horizontal control point each, halfway toward
            // their neighbour, so the curve leaves and enters the ends flat; with two for each
            // inner point this gives two control points per gap, which is the indexing onDraw
            // relies on.
            if (i == 0) {
                // A single point is its own neighbour.
                PointF nextPoint = pointList.get(Math.min(i + 1, pointList.size() - 1));
                //设置控制点所在的坐标
                Log.d("MyChartView", "间距" + (nextPoint.y - point.y));
                float preControlX1 = point.x + (nextPoint.x - point.x) * 0.5f;
                float preControlY1 = point.y;
                preControlPointList.add(new PointF(preControlX1, preControlY1));

            } else if (i == pointList.size() - 1) {
                PointF prePoint = pointList.get(i - 1);
                //设置控制点所在的坐标
                float preControlX2 = point.x - (point.x - prePoint.x) * 0.5f;
                float preControlY2 = point.y;
                preControlPointList.add(new PointF(preControlX2, preControlY2));
            } else {
                // Inner points get two control points on a line through the point parallel to the
                // chord from the previous to the next point, so the segments on either side share
                // a tangent and join smoothly.
                PointF nextPoint = pointList.get(i + 1);
                PointF prePoint = pointList.get(i - 1);
                //求出prePoint到nextPoint的斜率
                float k = 0;
                float deltaX = nextPoint.x - prePoint.x;
                if (deltaX == 0) {
                    // Points are a full width apart, so deltaX is 0 only when the view has no
                    // width yet; replacing it with 1 keeps the slope finite.
                    deltaX = 1;
                }
                k = (nextPoint.y - prePoint.y) / deltaX;

                //求出perPoint作垂直于X轴的垂线，标记交点为A（原点右侧），根据斜率计算出A点的纵坐标
                float aX = point.x - (point.x - prePoint.x) * 0.5f;
                // Evaluates the line through the current point with slope k at aX; for prev
                // (540,300), point (1620,200) and next (2700,300) the slope is 0, giving A
                // (1080,200) and B (2160,200), so a peak gets a flat top.
                float aY = k * aX + (point.y - k * point.x);
                PointF A = new PointF(aX, aY);

                //求出nextPoint作垂直于X轴的垂线，标记交点为B（原点左侧），根据斜率计算出B点的纵坐标
                float bX = point.x + (nextPoint.x - point.x) * 0.5f;
                float bY = k * bX + (point.y - k * point.x);
                PointF B = new PointF(bX, bY);

                //设置控制点所在的坐标
                PointF preControlPoint1 = A;
                PointF preControlPoint2 = B;

                // A goes in before B, so for inner point i, index 2i-1 enters the point and index
                // 2i leaves it.
                preControlPointList.add(preControlPoint1);
                preControlPointList.add(preControlPoint2);
            }
        }

        pointAndPrePointList.add(pointList);
        pointAndPrePointList.add(preControlPointList);
        return pointAndPrePointList;
    }

    /**
     * Rebuilds series from the items and requests a redraw; the scale and coordinates come from
     * the view's current width and height and are not recomputed if the view is resized later.
     */
    public void setItemInfo(ChartViewItemInfo... chartViewItemInfos) {
        if (chartViewItemInfos == null) return;
        paint = new Paint();
        paint.setAntiAlias(false);
        paint.setColor(Color.parseColor("#2ECA4F"));
        // Clearing happens only for a non-null argument, so a null call keeps the previous series
        // on screen.
        series.clear();
        for (int i = 0; i < chartViewItemInfos.length; i++) {
            ChartSeries cs = new ChartSeries();
            ChartViewItemInfo item = chartViewItemInfos[i];
            cs.isUp = item.isUp;
            // The lists are assigned by reference, so onDraw reads whatever the item's lists hold
            // at draw time.
            cs.valuePoints = item.valuePointLists;
            cs.controlPoints = item.controlPointLists;
            cs.position = item.position;
            cs.minValue = item.minValue;
            // bottomOffset, minValue and yScale must all be set before the valueToY calls below,
            // because valueToY reads all three from cs.
            cs.bottomOffset = CommonUtils.dp2px(getContext(), padding);
            // An inverted range leaves only this item out; a flat range uses a scale of 1 below.
            if (item.maxValue < item.minValue) continue;
            //判断是否是起始点，终点或者是当天
            cs.isStart = item.isStart;
            cs.isEnd = item.isEnd;
            cs.isNow = item.isNow;
            cs.minValue = item.minValue;
            cs.currentValue = item.currentValue;
            //设置曲线路径画笔
            drawFilter = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            // Same formula as computeCurvePoints, so the dot at currentY lines up with the
            // supplied points only when both were computed for the same height and range.
            cs.yScale = item.maxValue - item.minValue == 0 ? 1 : ((getHeight() - cs.bottomOffset * 2) / (item.maxValue - item.minValue));
            cs.textPaint = new Paint();
            cs.textPaint.setColor(item.textColor);
            cs.textPaint.setTextSize(CommonUtils.dp2px(getContext(), 16f));

            //设置点画笔
            cs.pointPaint = new Paint();
            cs.pointHaloPaint = new Paint();
            cs.pointPaint.setAntiAlias(false);
            cs.pointHaloPaint.setAntiAlias(false);
            cs.pointHaloPaint.setColor(item.lineColor);
            cs.pointPaint.setColor(item.lineColor);
            // The halo shares the line colour but at alpha 100 of 255, so it shows as a
            // translucent ring around the solid dot.
            cs.pointHaloPaint.setAlpha(100);

            cs.curvePaint = new Paint();
            cs.curvePaint.setColor(item.lineColor);
            cs.curvePaint.setStrokeWidth(CommonUtils.dp2px(getContext(), 2));
            cs.curvePaint.setAntiAlias(true);
            cs.curvePaint.setStyle(Paint.Style.STROKE);
            //起始点（屏幕中间）
            cs.currentX = getWidth() / 2;
            cs.currentY = valueToY(item.currentValue, cs);
            //前一点坐标(屏幕半个宽度)
            if (!cs.isStart) {
                cs.frontStartX = -getWidth() / 2;
                cs.frontStartY = valueToY(item.frontValue, cs);
            }
            //后一点坐标(屏幕半个宽度)
            if (!cs.isEnd) {
                cs.nextEndX = getWidth() + (getWidth() / 2);
                cs.nextEndY = valueToY(item.nextValue, cs);
            }
            int currentX = 0;
            int currentY = 0;
            int nextX = 0;
            int nextY = 0;
            int control1x = 0;
            int control1y = 0;
            int control2x = 0;
            int control2y = 0;
            int frontV = 0;

            if (cs.isStart) {//起始点
                // 起始点坐标(屏幕中间)
                currentX = cs.currentX;
                currentY = cs.currentY;
                //后一点坐标(屏幕半个宽度)
                frontV = (item.currentValue > item.nextValue) ? (item.maxValue >= (item.nextValue + 2) ? item.nextValue + 2 : item.maxValue) :
                        (item.maxValue >= (item.currentValue + 2) ? item.currentValue + 2 : item.maxValue);
                nextX = (getWidth()) + (getWidth() / 2);
                nextY = valueToY(item.nextValue, cs);
                //起始点控制点坐标
                control1x = getWidth();
                control1y = valueToY(frontV, cs);
                control2x = (getWidth()) + (getWidth() / 2);
                control2y = valueToY(item.nextValue, cs);
            } else if (cs.isEnd) {//最后一点
                // 起始点坐标(屏幕中间)
                currentX = cs.currentX;
                currentY = cs.currentY;
                //前一点坐标(屏幕半个宽度)
                frontV = (item.frontValue > item.currentValue) ? (item.maxValue >= (item.currentValue + 2) ? item.currentValue + 2 : item.maxValue)
                        : (item.maxValue >= (item.frontValue + 2) ? item.frontValue + 2 : item.maxValue);
                nextX = 0;
                nextY = valueToY(item.frontValue, cs);
                //起始点控制点坐标
                control1x = 0;
                control1y = valueToY(frontV, cs);
                control2x = (-getWidth() / 2);
                control2y = valueToY(item.frontValue, cs);
            } else {//中间点
                currentX = cs.currentX;
                currentY = cs.currentY;
                //前一点坐标(屏幕半个宽度)
                frontV = (item.frontValue > item.currentValue) ? (item.maxValue >= (item.currentValue + 2) ? item.currentValue + 2 : item.maxValue) :
                        (item.maxValue >= (item.frontValue + 2) ? item.frontValue + 2 : item.maxValue);
                //后一点坐标(屏幕半个宽度)
                int v = (item.currentValue > item.nextValue) ? (item.maxValue >= (item.nextValue + 2) ? item.nextValue + 2 : item.maxValue) :
                        (item.maxValue >= (item.currentValue + 2) ? item.currentValue + 2 : item.maxValue);
                nextX = (getWidth()) + (getWidth() / 2);
                nextY = valueToY(item.nextValue, cs);
                //起始点控制点坐标
                control1x = 0;
                control1y = valueToY(frontV, cs);
                control2x = getWidth();
                control2y = valueToY(v, cs);
            }
            PointF end = null, nextControlPoint = null;

            end = new PointF(currentX, currentY);
            nextControlPoint = new PointF(nextX, nextY);
            // A series is added only after all its paints are set, so onDraw can use textPaint and
            // pointPaint without checks; skipped items make series shorter than the argument
            // array.
            series.add(cs);
        }
        invalidate();
    }

    /**
     * Maps a value using the series' own offset, minimum and scale; for height 400, offset 35,
     * minimum 10 and scale 33, a value of 14 gives 400 - 35 - 132 = 233, and the scaled result is
     * truncated to an int.
     */
    public final int valueToY(double value, ChartSeries series) {
        return (int) (getHeight() - series.bottomOffset - (value - series.minValue) * series.yScale);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.d("MyChartView", "开始绘画========");
        canvas.setDrawFilter(drawFilter);
        for (ChartSeries cs : series) {
            Path path = new Path();

            // These are returns, not continues: the first series with a missing paint or empty
            // list ends the whole draw, so series after it in the list are not drawn.
            if (cs.curvePaint == null) return;
            if (cs.controlPoints == null || cs.controlPoints.size() == 0) return;
            if (cs.valuePoints == null || cs.valuePoints.size() == 0) return;
            // Draws the gap entering the current point, so a series that is not the start needs a
            // position of at least 1; control indices (position-1)*2 and +1 are the pair for that
            // gap.
            if (!cs.isStart) {
                PointF p = cs.valuePoints.get(cs.position - 1);
                PointF e = cs.valuePoints.get(cs.position);
                // Subtracting position widths moves the current point to the centre: with width
                // 1080 and position 2, point 1 at 1620 moves to -540 and point 2 at 2700 to 540,
                // so only the right half of this gap is visible.
                path.moveTo(p.x - getWidth() * cs.position, p.y);
                int control1_x = (int) (cs.controlPoints.get((cs.position - 1) * 2).x - getWidth() * cs.position);
                int control1_y = (int) cs.controlPoints.get((cs.position - 1) * 2).y;

                int control2_x = (int) (cs.controlPoints.get((cs.position - 1) * 2 + 1).x - getWidth() * cs.position);
                int control2_y = (int) cs.controlPoints.get((cs.position - 1) * 2 + 1).y;
                System.out.println("前段曲线起始点坐标f_x:" + cs.frontStartX);
                System.out.println("前段曲线起始点坐标f_y:" + cs.frontStartY);
                System.out.println("前段曲线控制点坐标control1_x:" + control1_x);
                System.out.println("前段曲线控制点坐标control1_y:" + control1_y);
                System.out.println("前段曲线控制点坐标control2_x:" + control2_x);
                System.out.println("前段曲线控制点坐标control2_y:" + control2_y);
                path.cubicTo(control1_x, control1_y, control2_x, control2_y,
                        e.x - getWidth() * cs.position, e.y);

                System.out.println("前段曲线结束点坐标l_x:" + cs.currentX);
                System.out.println("前段曲线结束点坐标l_y:" + cs.currentY);
            }
            // Draws the gap leaving the current point, which needs a point at position + 1 and
            // control points at position*2 and +1.
            if (!cs.isEnd) {
                PointF p = cs.valuePoints.get(cs.position);
                PointF e = cs.valuePoints.get(cs.position + 1);
                // Starts a new contour at the current point; the entering segment already ended
                // there, so the two pieces still meet.
                path.moveTo(p.x - getWidth() * cs.position, p.y);
                System.out.println("后段曲线起始点坐标f_x:" + cs.currentX);
                System.out.println("后段曲线起始点坐标f_y:" + cs.currentY);

                int control1_x = (int) (cs.controlPoints.get(cs.position * 2).x - getWidth() * cs.position);
                int control1_y = (int) cs.controlPoints.get(cs.position * 2).y;

                int control2_x = (int) (cs.controlPoints.get(cs.position * 2 + 1).x - getWidth() * cs.position);
                int control2_y = (int) cs.controlPoints.get(cs.position * 2 + 1).y;

                System.out.println("后段曲线控制点坐标control1_x:" + control1_x);
                System.out.println("后段曲线控制点坐标control1_y:" + control1_y);
                System.out.println("后段曲线控制点坐标control2_x:" + control2_x);
                System.out.println("后段曲线控制点坐标control2_y:" + control2_y);
                path.cubicTo(control1_x, control1_y, control2_x, control2_y,
                        e.x - getWidth() * cs.position, e.y);
                System.out.println("后段曲线结束点坐标l_x:" + cs.nextEndX);
                System.out.println("后段曲线结束点坐标l_y:" + cs.nextEndY);
            }
            // Both segments are in one path, so they are stroked together with the series' curve
            // paint.
            canvas.drawPath(path, cs.curvePaint);
            //画数值
            float oneWidth = cs.textPaint.measureText(cs.currentValue + "°");
            float h = cs.textPaint.getTextSize();
            // Centres the label horizontally, which matches the dot at currentX.
            int x = (int) ((getWidth() - oneWidth) / 2f);
            // Above the point the baseline sits one text size plus dp2px(2) higher; below it the
            // baseline is two text sizes down, so the glyphs clear the dot.
            if (cs.isUp) {
                canvas.drawText(cs.currentValue + "°", x, cs.currentY - h - CommonUtils.dp2px(getContext(), 2), cs.textPaint);
            } else {
                canvas.drawText(cs.currentValue + "°", x, cs.currentY + h * 2, cs.textPaint);
            }
            // The halo, radius dp2px(8), is drawn first so the dot of radius dp2px(4) paints over
            // its centre.
            if (cs.isNow) {
                canvas.drawCircle(cs.currentX, cs.currentY, CommonUtils.dp2px(getContext(), 8), cs.pointHaloPaint);
            }
            canvas.drawCircle(cs.currentX, cs.currentY, CommonUtils.dp2px(getContext(), 4), cs.pointPaint);
        }
    }
}
