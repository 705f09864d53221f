/*
 * Two constants, FRONT and BACK, with no fields or methods.
 */
package app.ui;

enum CardSide
{
  FRONT,  BACK;
}
