/*
 * Supplies a board's cards as one long bit set for each deal.
 */
package unnamed;

interface BoardMask
{
	long boardMask();
}
